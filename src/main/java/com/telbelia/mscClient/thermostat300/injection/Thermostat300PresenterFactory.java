/*
 * Wraps Thermostat300Module.createPresenter so the presenter it builds is checked before being
 * handed out. Dagger's Preconditions.checkNotNull throws a NullPointerException with the given
 * message if the module returns null, and otherwise returns the presenter unchanged.
 */
package com.telbelia.mscClient.thermostat300.injection;

import android.content.Context;

import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.libraries.devices.managers.Thermostat300Manager;
import com.telbelia.mscClient.moduleControl.base.ThermostatControl;

import dagger.internal.Preconditions;

public final class Thermostat300PresenterFactory {
    public static ThermostatControl providePresenter(Thermostat300Module thermostat300Module, DeviceController deviceController, Context context, Thermostat300Manager deviceManager) {
        return Preconditions.checkNotNull(thermostat300Module.createPresenter(deviceController, context, deviceManager),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
