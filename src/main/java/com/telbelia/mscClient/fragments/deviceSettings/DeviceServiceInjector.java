/*
 * Hands DeviceSettingsFragment its DeviceController by writing the package-visible deviceService
 * field directly, without going through any setter.
 */
package com.telbelia.mscClient.fragments.deviceSettings;

import com.telbelia.mscClient.device.api.DeviceController;

public final class DeviceServiceInjector {

    public static void injectDeviceService(DeviceSettingsFragment deviceSettingsFragment, DeviceController deviceController) {
        deviceSettingsFragment.deviceService = deviceController;
    }
}
