/*
 * Static setters that each assign one dependency directly into a package-visible field of the
 * given MainActivity.
 */
package com.telbelia.mscClient.activities;

import android.content.SharedPreferences;

import com.telbelia.mscClient.network.api.AuthRepository;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.houses.HousesRepository;

public final class MainActivityInjector {
    public static void setPrimaryRepository(MainActivity target, AuthRepository authRepository) {
        // The AuthRepository goes into userRepository.
        target.userRepository = authRepository;
    }

    public static void setSessionRepository(MainActivity target, DeviceController networkRepository) {
        // The DeviceController goes into connectionSettings; parameter and field names differ, and
        // the field assigned is what counts.
        target.connectionSettings = networkRepository;
    }

    public static void setSettingsStore(MainActivity target, HousesRepository settingsRepository) {
        // The HousesRepository goes into houseRepository.
        target.houseRepository = settingsRepository;
    }

    public static void setPreferences(MainActivity target, SharedPreferences preferences) {
        target.preferences = preferences;
    }
}
