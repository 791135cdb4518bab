/*
 * Screen contract that the house Wi-Fi presenter renders into, on top of MvpView.
 */
package com.telbelia.mscClient.house.wifi.view;

import com.telbelia.mscClient.ui.mvp.MvpView;
import com.telbelia.mscClient.network.model.Device;
import com.telbelia.mscClient.network.model.WiFi;

import java.util.HashMap;
import java.util.List;

public interface HouseWifiView extends MvpView {

    /**
     * deviceMap maps each WiFi id to its resolved devices, which may be fewer than the ids the
     * network lists.
     */
    void showWifiList(List<WiFi> wifis, HashMap<Integer, List<Device>> deviceMap);
}
