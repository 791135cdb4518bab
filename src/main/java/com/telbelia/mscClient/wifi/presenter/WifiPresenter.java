/*
 * Presenter contract for the Wi-Fi screen: saving a chosen network for a device in a house, and
 * loading the house's saved networks.
 */
package com.telbelia.mscClient.wifi.presenter;

import com.telbelia.mscClient.network.model.Device;
import com.telbelia.mscClient.network.model.WiFi;
import com.telbelia.mscClient.ui.mvp.MvpPresenter;
import com.telbelia.mscClient.wifi.control.WifiView;

public interface WifiPresenter extends MvpPresenter<WifiView> {
    void saveWifi(int houseId, Device device, WiFi wiFi);
    void loadWifiList(int houseId);
}
