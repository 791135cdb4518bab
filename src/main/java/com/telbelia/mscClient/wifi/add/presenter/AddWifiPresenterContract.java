/*
 * Operations the add-Wi-Fi screen calls: submit a network for a house, and read the remembered
 * SSID.
 */
package com.telbelia.mscClient.wifi.add.presenter;

import com.telbelia.mscClient.ui.mvp.MvpPresenter;
import com.telbelia.mscClient.wifi.add.view.AddWifiView;

public interface AddWifiPresenterContract extends MvpPresenter<AddWifiView> {
    void addWifi(int houseId, String ssid, String password);

    String getSavedSsid();
}
