/*
 * Display callbacks driven by the thermostat info presenter, one per shown attribute; deviceType
 * is a string resource id and wiFiLevel a raw level.
 */
package com.telbelia.mscClient.thermostatinfo.view;

import com.telbelia.mscClient.ui.mvp.MvpView;

public interface ThermostatInfoView extends MvpView {
    void showSignalLevel(int wiFiLevel);

    void showName(String name);

    void showDeviceType(int deviceType);

    void showFirmwareVersion(String firmwareVersion);

    void showDate(String date);

    void showIpAddress(String ipAddress);

    void showMacAddress(String macAddress);
}
