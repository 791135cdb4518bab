/*
 * Lists the screen calls thermostat presenters make: temperatures, messages, floor temperature.
 */
package com.telbelia.mscClient.thermostat300.view;

import com.telbelia.mscClient.ui.mvp.MvpView;

public interface ThermostatView extends MvpView {

    void setTemperatures(int manualTemp, int vacationTemp);

    void showMessage(String message);

    void showFloorTemp(Integer floorTemp);
}
