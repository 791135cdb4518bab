/*
 * Produces a ThermostatSensorManager from a DeviceController. get resolves the controller anew on
 * each call and passes it, through the static provideThermostatSensorManager, to
 * AppModule.provideThermostatSensorManager, whose result is null-checked.
 */
package com.telbelia.mscClient.di.modules;

import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.libraries.devices.managers.ThermostatSensorManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A factory that returns a {@link ThermostatSensorManager}.
 */
public final class ThermostatSensorManagerFactory implements Factory<ThermostatSensorManager> {
    private final AppModule module;
    /**
     * Read only inside get, so constructing the factory does not call the DeviceController
     * provider.
     */
    private final Provider<DeviceController> serviceProvider;

    public ThermostatSensorManagerFactory(AppModule module, Provider<DeviceController> serviceProvider) {
        this.module = module;
        this.serviceProvider = serviceProvider;
    }

    public static ThermostatSensorManagerFactory create(AppModule module, Provider<DeviceController> serviceProvider) {
        return new ThermostatSensorManagerFactory(module, serviceProvider);
    }

    /**
     * A null from AppModule.provideThermostatSensorManager throws NullPointerException with the
     * message below.
     */
    public static ThermostatSensorManager provideThermostatSensorManager(AppModule module, DeviceController deviceController) {
        return Preconditions.checkNotNull(module.provideThermostatSensorManager(deviceController), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ThermostatSensorManager get() {
        return provideThermostatSensorManager(module, serviceProvider.get());
    }
}
