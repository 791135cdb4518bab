/*
 * Callbacks the Wi-Fi setup presenter uses to drive the screen: the next button, progress display,
 * house and network list, the manual entry check, status events for the host, and the success
 * path.
 */
package com.telbelia.mscClient.device.wifisetup.view;

import com.telbelia.mscClient.ui.mvp.MvpView;
import com.telbelia.mscClient.common.ui.DeviceStatusDialogFactory;
import com.telbelia.mscClient.network.model.House;
import com.telbelia.mscClient.network.model.WiFi;

import java.util.List;

public interface DeviceSetupView extends MvpView {
    void setNextEnabled(boolean isEnabled);

    void showProgress();

    void showWifiList(List<WiFi> wifiList);

    void setHouse(House house);

    void notifyParent(DeviceStatusDialogFactory.DialogType type);

    void setupInputValidation();

    void onDeviceAdded();

    void hideProgress();
}
