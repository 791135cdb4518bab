/*
 * Sets the package-private userApi field of a NotificationSettingsFragment from injection code
 * outside the class.
 */
package com.telbelia.mscClient.homesettings;

import com.telbelia.mscClient.houses.HousesRepository;

public final class NotificationSettingsFragmentInjector
{
	public static void injectUserApi(NotificationSettingsFragment fragment, HousesRepository userApi)
	{
		fragment.userApi = userApi;
	}
}
