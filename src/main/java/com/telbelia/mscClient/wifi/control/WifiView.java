/*
 * Callbacks a presenter drives on the Wi-Fi selection screen: report an error, end progress and
 * supply the networks.
 */
package com.telbelia.mscClient.wifi.control;

import com.telbelia.mscClient.ui.mvp.MvpView;
import com.telbelia.mscClient.network.model.WiFi;

import java.util.List;

public interface WifiView extends MvpView {
    void showError(String message);

    void hideProgress();

    void showWifiList(List<WiFi> wiFis);
}
