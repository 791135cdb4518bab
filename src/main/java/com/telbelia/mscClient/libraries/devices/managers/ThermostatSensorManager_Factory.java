/*
 * Dagger Factory that builds a ThermostatSensorManager from the DeviceController given by its
 * provider. get() asks the provider for a controller on every call and returns a new manager each
 * time, while newInstance builds one directly from a controller it is given.
 */
package com.telbelia.mscClient.libraries.devices.managers;

import com.telbelia.mscClient.device.api.DeviceController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThermostatSensorManager_Factory implements Factory<ThermostatSensorManager> {
    private final Provider<DeviceController> devicesRepositoryProvider;

    public ThermostatSensorManager_Factory(Provider<DeviceController> devicesRepositoryProvider) {
        this.devicesRepositoryProvider = devicesRepositoryProvider;
    }

    @Override
    public ThermostatSensorManager get() {
        return newInstance(devicesRepositoryProvider.get());
    }

    public static ThermostatSensorManager_Factory create(Provider<DeviceController> devicesRepositoryProvider) {
        return new ThermostatSensorManager_Factory(devicesRepositoryProvider);
    }

    public static ThermostatSensorManager newInstance(DeviceController devicesRepository) {
        return new ThermostatSensorManager(devicesRepository);
    }
}
