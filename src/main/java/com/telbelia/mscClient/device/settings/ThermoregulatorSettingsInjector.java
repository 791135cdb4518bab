/*
 * Writes ThermoregulatorSettingsFragment's three dependencies straight into its package-private
 * fields: DeviceController into deviceService, GroupRepository into localStore and
 * HousesRepository into userService. deviceService must be set before initView, and userService
 * before loadOwnerRole runs.
 */
package com.telbelia.mscClient.device.settings;

import com.telbelia.mscClient.network.api.GroupRepository;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.houses.HousesRepository;

public final class ThermoregulatorSettingsInjector {
  public static void setDeviceService(ThermoregulatorSettingsFragment target,
      DeviceController deviceService) {
    target.deviceService = deviceService;
  }

  public static void setLocalStore(ThermoregulatorSettingsFragment target,
      GroupRepository localStore) {
    target.localStore = localStore;
  }

  public static void setUserService(ThermoregulatorSettingsFragment target,
      HousesRepository userService) {
    target.userService = userService;
  }
}
