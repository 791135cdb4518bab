/*
 * Presenter contract for the thermostat info screen: it loads a device by id for the view.
 */
package com.telbelia.mscClient.thermostatinfo.presenter;

import com.telbelia.mscClient.thermostatinfo.view.ThermostatInfoView;
import com.telbelia.mscClient.ui.mvp.MvpPresenter;

public interface ThermostatInfoPresenter extends MvpPresenter<ThermostatInfoView> {
    void loadDevice(int deviceId);
}
