/*
 * Presenter contract for the Wi‑Fi list screen: load a house's networks, start adding one, or open
 * one network for editing.
 */
package com.telbelia.mscClient.ui.home.settings.wifi.list.presenter;

import com.telbelia.mscClient.ui.mvp.MvpPresenter;
import com.telbelia.mscClient.network.model.WiFi;
import com.telbelia.mscClient.ui.home.settings.wifi.list.view.WifiSettingsView;

public interface WifiPresenter extends MvpPresenter<WifiSettingsView> {

    void loadWifiList(int houseId);

    void requestWifiStatus(int houseId);

    void sendWifiConfig(int houseId, WiFi wifi);

}
