/*
 * Keeps the info view it was built with and returns it on request. It also builds a
 * ThermostatInfoPresenterImpl wired to a view, a device controller and a context.
 */
package com.telbelia.mscClient.thermostatinfo.di;

import android.content.Context;

import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.thermostatinfo.presenter.ThermostatInfoPresenter;
import com.telbelia.mscClient.thermostatinfo.presenter.ThermostatInfoPresenterImpl;
import com.telbelia.mscClient.thermostatinfo.view.ThermostatInfoView;

public class ThermostatInfoModule {
    public ThermostatInfoView view;

    public ThermostatInfoModule(ThermostatInfoView view) {
        this.view = view;
    }

    ThermostatInfoView provideView() {
        return this.view;
    }

    /**
     * Builds a new presenter on each call, using the view argument passed in rather than the
     * stored field.
     */
    ThermostatInfoPresenter providePresenter(ThermostatInfoView view, DeviceController deviceRepository, Context context) {
        return new ThermostatInfoPresenterImpl(view, deviceRepository, context);
    }
}
