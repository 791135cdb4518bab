/*
 * Keeps the view given at construction and builds a Thermostat300Presenter around it from a device
 * controller, context and Thermostat300Manager supplied by the caller. The view is fixed once, so
 * every presenter this module creates reports to that one view, which Thermostat300Fragment passes
 * as itself.
 */
package com.telbelia.mscClient.thermostat300.injection;

import android.content.Context;

import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.libraries.devices.managers.Thermostat300Manager;
import com.telbelia.mscClient.moduleControl.base.ThermostatControl;
import com.telbelia.mscClient.thermostat300.presenter.Thermostat300Presenter;
import com.telbelia.mscClient.thermostat300.view.ThermostatView;

public class Thermostat300Module {

    public ThermostatView view;

    public Thermostat300Module(ThermostatView view) {
        this.view = view;
    }

    ThermostatControl createPresenter(DeviceController deviceController, Context context, Thermostat300Manager deviceManager) {
        return new Thermostat300Presenter(view, deviceController, context, deviceManager);
    }

}
