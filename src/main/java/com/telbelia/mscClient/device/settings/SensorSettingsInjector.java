/*
 * Sets the deviceService field of a SensorSettingsFragment, so setup code outside the fragment can
 * supply its DeviceController.
 */
package com.telbelia.mscClient.device.settings;

import com.telbelia.mscClient.device.api.DeviceController;

public final class SensorSettingsInjector {
  public static void injectDeviceService(SensorSettingsFragment target, DeviceController deviceService) {
    target.deviceService = deviceService;
  }
}
