/*
 * Display contract the info presenter drives: showDeviceType takes a string resource id,
 * showSignalLevel takes a numeric level, and the others take display text.
 */
package com.telbelia.mscClient.control.info.view;

import com.telbelia.mscClient.ui.mvp.MvpView;

public interface InfoView extends MvpView {
    void showSignalLevel(int signalLevel);
    void showDeviceType(int deviceTypeId);
    void showVersion(String version);
    void showDeviceName(String name);
    void showDate(String date);
    void showMac(String mac);
}
