/*
 * Produces a Thermostat300Manager from a DeviceController. get pulls the controller from
 * serviceProvider on each call and passes it, through the static provideThermostatManager, to
 * AppModule.provideThermostat300Manager. ThermostatSensorManagerFactory has the same shape for the
 * sensor manager.
 */
package com.telbelia.mscClient.di.modules;

import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.libraries.devices.managers.Thermostat300Manager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A factory that returns a {@link Thermostat300Manager}.
 */
public final class ThermostatManagerFactory implements Factory<Thermostat300Manager> {
    private final AppModule module;

    private final Provider<DeviceController> serviceProvider;

    public ThermostatManagerFactory(AppModule module, Provider<DeviceController> serviceProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
    }

    public static ThermostatManagerFactory create(AppModule module, Provider<DeviceController> serviceProvider) {
        return new ThermostatManagerFactory(module, serviceProvider);
    }

    /**
     * A null manager from AppModule throws NullPointerException with the message below instead of
     * reaching the caller.
     */
    public static Thermostat300Manager provideThermostatManager(AppModule module, DeviceController deviceController) {
        return Preconditions.checkNotNull(module.provideThermostat300Manager(deviceController), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Thermostat300Manager get() {
        return provideThermostatManager(module, serviceProvider.get());
    }
}
