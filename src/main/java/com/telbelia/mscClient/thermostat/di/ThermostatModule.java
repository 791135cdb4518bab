/*
 * Holds the view for one thermostat screen and builds a ThermostatPresenter around it from the
 * dependencies passed in, returning it as a ThermostatControl. Each providePresenter call creates
 * a new presenter, and all of them share this module's view.
 */
package com.telbelia.mscClient.thermostat.di;

import android.content.Context;

import com.telbelia.mscClient.network.api.GroupRepository;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.libraries.devices.managers.Thermostat300Manager;
import com.telbelia.mscClient.libraries.devices.managers.ThermostatSensorManager;
import com.telbelia.mscClient.moduleControl.base.ThermostatControl;
import com.telbelia.mscClient.thermostat300.view.ThermostatView;
import com.telbelia.mscClient.thermostat.control2.ThermostatPresenter;

public class ThermostatModule {
    /**
     * Set once by the constructor and handed to every presenter this module builds.
     */
    public ThermostatView view;

    public ThermostatModule(ThermostatView view) {
        this.view = view;
    }

    ThermostatControl providePresenter(DeviceController settings, GroupRepository api, Context context, Thermostat300Manager thermostat300Manager, ThermostatSensorManager thermostatSensorManager) {
        return new ThermostatPresenter(view, settings, api, context, thermostat300Manager, thermostatSensorManager);
    }
}
