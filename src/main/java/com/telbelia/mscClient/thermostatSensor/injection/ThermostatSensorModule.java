/*
 * Keeps the view given at construction and builds a ThermostatSensorPresenter around it from a
 * device controller, context and ThermostatSensorManager supplied by the caller. The view uses the
 * ThermostatView interface from the thermostat300 package, so each presenter created here reports
 * to that one view.
 */
package com.telbelia.mscClient.thermostatSensor.injection;

import android.content.Context;

import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.libraries.devices.managers.ThermostatSensorManager;
import com.telbelia.mscClient.moduleControl.base.ThermostatControl;
import com.telbelia.mscClient.thermostat300.view.ThermostatView;
import com.telbelia.mscClient.thermostatSensor.presenter.ThermostatSensorPresenter;

public class ThermostatSensorModule {

    public ThermostatView view;

    public ThermostatSensorModule(ThermostatView view) {
        this.view = view;
    }

    ThermostatControl createPresenter(DeviceController deviceController, Context context, ThermostatSensorManager deviceManager) {
        return new ThermostatSensorPresenter(view, deviceController, context, deviceManager);
    }

}
