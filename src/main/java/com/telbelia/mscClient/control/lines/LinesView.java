/*
 * What the sensor presenter drives on the lines screen: one call per list, each passing the full
 * list to display, which may be empty.
 */
package com.telbelia.mscClient.control.lines;

import com.telbelia.mscClient.ui.mvp.MvpView;
import com.telbelia.mscClient.fragments.moduleControl.models.WiredSensor;
import com.telbelia.mscClient.fragments.moduleControl.models.WirelessSensor;

import java.util.List;

public interface LinesView extends MvpView {
    void showWiredSensors(List<WiredSensor> sensors);
    void showWirelessSensors(List<WirelessSensor> sensors);
}
