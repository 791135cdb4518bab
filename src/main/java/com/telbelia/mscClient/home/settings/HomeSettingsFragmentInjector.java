/*
 * Static setters that assign the fragment's two injected fields directly, one field each.
 */
package com.telbelia.mscClient.home.settings;

import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.houses.HousesRepository;

public final class HomeSettingsFragmentInjector {

    public static void injectSession(HomeSettingsFragment fragment, DeviceController value) {
        fragment.session = value;
    }

    public static void injectHouseService(HomeSettingsFragment fragment, HousesRepository value) {
        fragment.houseService = value;
    }
}
