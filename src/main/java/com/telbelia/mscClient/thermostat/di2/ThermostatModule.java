/*
 * Keeps the ThermostatView passed in and uses it to build a ThermostatControlPresenter, exposed as
 * ThermostatControl, from the controller, repository, context and manager instances given to
 * providePresenter.
 */
package com.telbelia.mscClient.thermostat.di2;

import android.content.Context;

import com.telbelia.mscClient.network.api.GroupRepository;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.libraries.devices.managers.Thermostat300Manager;
import com.telbelia.mscClient.libraries.devices.managers.ThermostatSensorManager;
import com.telbelia.mscClient.moduleControl.base.ThermostatControl;
import com.telbelia.mscClient.thermostat300.view.ThermostatView;
import com.telbelia.mscClient.thermostat.presenter2.ThermostatControlPresenter;

public class ThermostatModule {

    /**
     * The view that every presenter built by this module reports to; ThermostatControlFragment
     * passes itself here.
     */
    public ThermostatView component;

    /**
     * @param component owner
     */
    public ThermostatModule(ThermostatView component) {
        this.component = component;
    }

    /**
     * Each call creates a separate presenter, so state such as the selected group is not shared
     * between calls.
     */
    ThermostatControl providePresenter(DeviceController deviceController,
                                       GroupRepository groupRepository,
                                       Context context,
                                       Thermostat300Manager thermostat300Manager,
                                       ThermostatSensorManager thermostatSensorManager) {
        return new ThermostatControlPresenter(component, deviceController, groupRepository,
                context, thermostat300Manager, thermostatSensorManager);
    }
}
