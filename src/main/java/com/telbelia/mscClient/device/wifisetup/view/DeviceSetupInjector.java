/*
 * Sets the presenter field on a DeviceSetupFragment from outside the class.
 */
package com.telbelia.mscClient.device.wifisetup.view;

import com.telbelia.mscClient.device.wifisetup.presenter.WifiActions;

public final class DeviceSetupInjector {
    public static void injectPresenter(DeviceSetupFragment target, WifiActions presenter) {
        target.presenter = presenter;
    }
}
