/*
 * Static setters that each assign one dependency to a package-visible field of the given
 * SplashActivity; parameter names often differ from the fields, so the field assigned is what
 * counts. Of these, serverRepository, userRepository and deviceController are read by the
 * activity's own code, and they have to be set before onResume runs.
 */
package com.telbelia.mscClient.activities;

import android.content.SharedPreferences;

import com.telbelia.mscClient.core.HouseManager;
import com.telbelia.mscClient.houses.HousesRepository;
import com.telbelia.mscClient.network.api.AuthRepository;
import com.telbelia.mscClient.core.SessionBootstrap;
import com.telbelia.mscClient.device.api.DeviceApiHolder;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.store.ApiHelper;
import com.telbelia.mscClient.network.api.WifiRepository;
import com.telbelia.mscClient.houses.HousesSources;

public final class SplashInjector {
    /**
     * Fills serverRepository, whose getServerStatus call drives the splash flow.
     */
    public static void setServerRepository(SplashActivity target, AuthRepository wifiRepository) {
        target.serverRepository = wifiRepository;
    }

    public static void setCacheRepository(SplashActivity target, ApiHelper cacheRepository) {
        target.cacheStore = cacheRepository;
    }

    public static void setTimerRepository(SplashActivity target, DeviceApiHolder timerRepository) {
        target.timerRepository = timerRepository;
    }

    /**
     * Fills deviceController, which markReady flags ready.
     */
    public static void setSessionRepository(SplashActivity target, DeviceController connectionSettings) {
        target.deviceController = connectionSettings;
    }

    public static void setReadyState(SplashActivity target, HousesSources housesState) {
        target.readyState = housesState;
    }

    public static void setSettingsStore(SplashActivity target, HousesRepository settingsRepository) {
        target.housesRepository = settingsRepository;
    }

    public static void setHouseRepository(SplashActivity target, HouseManager houseRepository) {
        target.houseRepository = houseRepository;
    }

    public static void setPreferences(SplashActivity target, SharedPreferences preferences) {
        target.preferences = preferences;
    }

    /**
     * A SessionBootstrap goes into the field named authRepository.
     */
    public static void setAuthRepository(SplashActivity target, SessionBootstrap sessionService) {
        target.authRepository = sessionService;
    }

    /**
     * Fills userRepository, the WifiRepository that markReady also flags ready.
     */
    public static void setUserRepository(SplashActivity target, WifiRepository wifiRepository) {
        target.userRepository = wifiRepository;
    }
}
