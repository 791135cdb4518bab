package com.telbelia.mscClient.wifi.change;

import com.telbelia.mscClient.ui.mvp.MvpView;

/**
 * Implemented by ChangeWifiFragment, which handles both callbacks the same way.
 */
public interface ChangeWifiView extends MvpView {
    void showError(String message);

    void onSuccess();
}
