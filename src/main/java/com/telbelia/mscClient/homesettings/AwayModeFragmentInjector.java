/*
 * Sets the package-private houseApi field of an AwayModeFragment from injection code outside the
 * class.
 */
package com.telbelia.mscClient.homesettings;

import com.telbelia.mscClient.houses.HousesRepository;

public final class AwayModeFragmentInjector
{
	public static void injectHouseApi(AwayModeFragment fragment, HousesRepository houseApi)
	{
		fragment.houseApi = houseApi;
	}
}
