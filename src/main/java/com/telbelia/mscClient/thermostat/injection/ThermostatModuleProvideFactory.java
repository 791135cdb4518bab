package com.telbelia.mscClient.thermostat.injection;

import android.content.Context;

import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.libraries.devices.managers.ThermostatSensorManager;
import com.telbelia.mscClient.moduleControl.base.ThermostatControl;

import dagger.internal.Preconditions;

public final class ThermostatModuleProvideFactory implements dagger.internal.Factory<ThermostatControl> {
    /**
     * Delegates to the module and rejects a null presenter with the given message.
     */
    public static ThermostatControl providePresenter(ThermostatModule module, DeviceController deviceController, Context context, ThermostatSensorManager manager) {
        ThermostatControl provider = module.providePresenter(deviceController, context, manager);
        Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable @Provides method");
        return provider;
    }
}
