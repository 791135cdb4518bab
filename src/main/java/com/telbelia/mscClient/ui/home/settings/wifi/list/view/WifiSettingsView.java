/*
 * View callback the presenter uses to show a Wi‑Fi list, whether loaded remotely or from local
 * storage.
 */
package com.telbelia.mscClient.ui.home.settings.wifi.list.view;

import com.telbelia.mscClient.ui.mvp.MvpView;
import com.telbelia.mscClient.network.model.WiFi;

import java.util.List;

public interface WifiSettingsView extends MvpView {

    public void showWifiList(List<WiFi> wifis);

}
