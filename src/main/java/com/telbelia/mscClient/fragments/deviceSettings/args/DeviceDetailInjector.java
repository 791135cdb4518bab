/*
 * Gives WirelessLinesSettingsFragment its WirelessSensorsPresenter by assigning the
 * package-visible presenter field directly.
 */
package com.telbelia.mscClient.fragments.deviceSettings.args;

import com.telbelia.mscClient.water.wireless.presenter.WirelessSensorsPresenter;

public final class DeviceDetailInjector {

    public static void setDetailModel(WirelessLinesSettingsFragment fragment, WirelessSensorsPresenter wirelessSensorsPresenter) {
        fragment.presenter = wirelessSensorsPresenter;
    }
}
