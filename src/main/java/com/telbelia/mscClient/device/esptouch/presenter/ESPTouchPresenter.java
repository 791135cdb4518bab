/*
 * Actions the add-device tab screen asks for while it sets itself up.
 */
package com.telbelia.mscClient.device.esptouch.presenter;

import com.telbelia.mscClient.device.esptouch.view.DeviceImage;

public interface ESPTouchPresenter {
    void startSmartConfig();

    void startEthernet();

    void loadDeviceImage(DeviceImage deviceHolder);

    void startAp();
}
