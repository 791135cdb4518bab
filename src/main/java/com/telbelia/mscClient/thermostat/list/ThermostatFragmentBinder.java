/*
 * Sets the fragment's package-private presenter and houseRepository fields directly, so
 * ThermostatFragment can use them after injection.
 */
package com.telbelia.mscClient.thermostat.list;

import com.telbelia.mscClient.core.HouseManager;
import com.telbelia.mscClient.thermostat.data.ThermostatPresenter;

public final class ThermostatFragmentBinder {

    public static void setPresenter(ThermostatFragment target, ThermostatPresenter object) {
        target.presenter = object;
    }

    public static void setHouseRepository(ThermostatFragment target, HouseManager object) {
        target.houseRepository = object;
    }
}
