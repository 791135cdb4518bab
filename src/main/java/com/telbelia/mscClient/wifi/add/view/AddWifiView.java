/*
 * Callbacks the presenter uses to show a message and close the screen.
 */
package com.telbelia.mscClient.wifi.add.view;

import com.telbelia.mscClient.ui.mvp.MvpView;

public interface AddWifiView extends MvpView {
    void showToast(String message);

    void closeScreen();
}
