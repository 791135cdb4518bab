/*
 * Callbacks the presenter drives on the setup screen: progress and button state, validation
 * errors, the Wi-Fi list or manual entry, house loading, and the final success, failure or
 * instruction routes.
 */
package com.telbelia.mscClient.smartsetup.view;

import com.telbelia.mscClient.network.model.House;
import com.telbelia.mscClient.network.model.WiFi;

import java.util.List;

public interface SmartSetupView {

    void showSaving();
    void notifyCreationFailed();
    void showMissingPasswordError();
    void showMissingNameError();
    void onDeviceAdded(int houseId);
    void requestHouseReload();
    void resetSaveButton();
    void showWifiList(List<WiFi> wifiNetworks);
    void onHouseLoaded(House h);

    void showMissingSsidError();
    void refreshSetupState();

    void enableSaveWhenFilled();
}
