package com.telbelia.mscClient.thermostat.di2;

import android.content.Context;

import com.telbelia.mscClient.network.api.GroupRepository;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.libraries.devices.managers.Thermostat300Manager;
import com.telbelia.mscClient.libraries.devices.managers.ThermostatSensorManager;
import com.telbelia.mscClient.moduleControl.base.ThermostatControl;

import dagger.internal.Preconditions;

public final class ThermostatModule_ProvidePresenterFactory
        implements dagger.internal.Factory<ThermostatControl> {

    /**
     * Delegates to the module, then rejects a null result, so callers of this non-nullable binding
     * never receive null.
     */
    public static ThermostatControl providePresenter(ThermostatModule instance,
                                                     DeviceController connection,
                                                     GroupRepository groupRepository,
                                                     Context context,
                                                     Thermostat300Manager thermostat300Manager,
                                                     ThermostatSensorManager thermostatSensorManager) {
        ThermostatControl presenter = instance.providePresenter(connection, groupRepository, context, thermostat300Manager,
                thermostatSensorManager);
        // Throws NullPointerException with this message if the module returned null.
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }


}
