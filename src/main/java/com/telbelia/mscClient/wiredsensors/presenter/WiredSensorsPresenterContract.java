/*
 * Operations the lines view calls on this presenter: load both kinds of sensor for a device, save
 * wired sensors by line number, and save wireless sensor names.
 */
package com.telbelia.mscClient.wiredsensors.presenter;

import com.telbelia.mscClient.ui.mvp.MvpPresenter;
import com.telbelia.mscClient.fragments.moduleControl.models.WiredSensor;
import com.telbelia.mscClient.control.lines.LinesView;

import java.util.List;

public interface WiredSensorsPresenterContract extends MvpPresenter<LinesView> {

    void saveWirelessSensorNames(int houseId, int deviceId, List<String> sensors);

    void loadSensors(int deviceId);

    void saveWiredSensors(int houseId, int deviceId, List<WiredSensor> sensors);
}
