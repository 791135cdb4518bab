package com.telbelia.mscClient.wifi.change;

import com.telbelia.mscClient.ui.mvp.MvpView;

/**
 * Implemented by ChangeWifiFragment, which shows an error as a toast and stays open, and closes
 * on success.
 */
public interface ChangeWifiView extends MvpView {
    void showError(String message);

    void onSuccess();
}
