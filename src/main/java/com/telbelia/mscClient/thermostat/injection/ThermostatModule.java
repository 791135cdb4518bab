/*
 * Keeps the view that the thermostat presenter will drive and creates that presenter on request.
 */
package com.telbelia.mscClient.thermostat.injection;

import android.content.Context;

import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.libraries.devices.managers.ThermostatSensorManager;
import com.telbelia.mscClient.moduleControl.base.ThermostatControl;
import com.telbelia.mscClient.thermostat.presenter.ThermostatPresenter;
import com.telbelia.mscClient.thermostat300.view.ThermostatView;

public class ThermostatModule {
    public ThermostatView view;

    public ThermostatModule(ThermostatView thermostatView) {
        this.view = thermostatView;
    }

    /**
     * Wires a new ThermostatPresenter to the stored view and the given controller, context and
     * sensor manager; each call returns a fresh instance typed as ThermostatControl.
     */
    ThermostatControl providePresenter(DeviceController deviceController, Context context, ThermostatSensorManager manager) {
        return new ThermostatPresenter(view, deviceController, context, manager);
    }
}
