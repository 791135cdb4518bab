/*
 * Change-Wi-Fi screen operations: save a new SSID and password for a house's network, or delete
 * that network.
 */
package com.telbelia.mscClient.wifi.edit.presenter;

import com.telbelia.mscClient.ui.mvp.MvpPresenter;
import com.telbelia.mscClient.wifi.change.ChangeWifiView;

public interface EditWifiPresenterContract extends MvpPresenter<ChangeWifiView> {
    void updateWifi(int houseId, int wifiId, String ssid, String password);

    void confirmDelete(int houseId, int wifiId);
}
