/*
 * Assigns each collaborator straight into the matching package-private field of the fragment, one
 * static method per field, with no checks on the values passed. The fields are assigned from
 * another class in the same package, so they cannot be made private.
 */
package com.telbelia.mscClient.homesettings;

import com.telbelia.mscClient.core.HouseManager;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.houses.HousesRepository;
import com.telbelia.mscClient.store.ApiHelper;
import com.telbelia.mscClient.libraries.devices.managers.Thermostat300Manager;
import com.telbelia.mscClient.libraries.devices.managers.ThermostatSensorManager;

public final class WorkdaysSettingsInjector {
  /**
   * Fills houseRepository, the field the fragment saves the house through after a patch.
   */
  public static void injectHouseRepository(WorkdaysSettingsFragment target, ApiHelper houseRepository) {
    target.houseRepository = houseRepository;
  }

  public static void injectDeviceRepository(WorkdaysSettingsFragment target,
      DeviceController deviceRepository) {
    target.deviceRepository = deviceRepository;
  }

  public static void injectHouseApi(WorkdaysSettingsFragment target,
      HousesRepository houseApi) {
    target.houseApi = houseApi;
  }

  public static void injectSettingsStore(WorkdaysSettingsFragment target,
      HouseManager settingsStore) {
    target.settingsStore = settingsStore;
  }

  /**
   * These two managers are the only ones applyVacationDays chooses from.
   */
  public static void injectThermostat300Manager(WorkdaysSettingsFragment target,
      Thermostat300Manager thermostat300Manager) {
    target.thermostat300Manager = thermostat300Manager;
  }

  public static void injectThermostatSensorManager(WorkdaysSettingsFragment target,
      ThermostatSensorManager thermostatSensorManager) {
    target.thermostatSensorManager = thermostatSensorManager;
  }
}
