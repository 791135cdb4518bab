/*
 * Presenter contract for the device Wi-Fi setup screen: starting device setup, loading stored
 * networks, devices and the house, reacting to connectivity changes and supplying the screen
 * title.
 */
package com.telbelia.mscClient.device.wifisetup.presenter;

import com.telbelia.mscClient.device.wifisetup.view.DeviceSetupView;
import com.telbelia.mscClient.network.model.WiFi;
import com.telbelia.mscClient.ui.mvp.MvpPresenter;

public interface WifiActions extends MvpPresenter<DeviceSetupView> {

    void startSetup(int deviceType, String deviceAddress, WiFi selectedWifi, String macAddress, String deviceName);

    void loadWifiList(int currentGroupId);

    void loadDevices(int currentGroupId);

    void loadHouse();

    void onConnectivityChanged(boolean b);

    String getTitle();
}
