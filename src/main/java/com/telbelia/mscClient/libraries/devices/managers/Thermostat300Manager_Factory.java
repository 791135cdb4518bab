/*
 * Dagger Factory that builds a Thermostat300Manager from the DeviceController given by its
 * provider. get() asks the provider for a controller on every call and returns a new manager each
 * time, while newInstance builds one directly from a controller it is given.
 */
package com.telbelia.mscClient.libraries.devices.managers;

import com.telbelia.mscClient.device.api.DeviceController;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Thermostat300Manager_Factory implements Factory<Thermostat300Manager> {
    private final Provider<DeviceController> devicesRepositoryProvider;

    public Thermostat300Manager_Factory(Provider<DeviceController> devicesRepositoryProvider) {
        this.devicesRepositoryProvider = devicesRepositoryProvider;
    }

    @Override
    public Thermostat300Manager get() {
        return newInstance(devicesRepositoryProvider.get());
    }

    public static Thermostat300Manager_Factory create(Provider<DeviceController> devicesRepositoryProvider) {
        return new Thermostat300Manager_Factory(devicesRepositoryProvider);
    }

    public static Thermostat300Manager newInstance(DeviceController devicesRepository) {
        return new Thermostat300Manager(devicesRepository);
    }
}
