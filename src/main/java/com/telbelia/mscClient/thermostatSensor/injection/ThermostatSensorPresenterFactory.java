/*
 * Wraps ThermostatSensorModule.createPresenter so the presenter it builds is checked before being
 * handed out. Dagger's Preconditions.checkNotNull throws a NullPointerException with the given
 * message if the module returns null, and otherwise returns the presenter unchanged.
 */
package com.telbelia.mscClient.thermostatSensor.injection;

import android.content.Context;

import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.libraries.devices.managers.ThermostatSensorManager;
import com.telbelia.mscClient.moduleControl.base.ThermostatControl;

import dagger.internal.Preconditions;

public final class ThermostatSensorPresenterFactory {
    public static ThermostatControl providePresenter(ThermostatSensorModule thermostatSensorModule, DeviceController deviceController, Context context, ThermostatSensorManager deviceManager) {
        return Preconditions.checkNotNull(thermostatSensorModule.createPresenter(deviceController, context, deviceManager),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
