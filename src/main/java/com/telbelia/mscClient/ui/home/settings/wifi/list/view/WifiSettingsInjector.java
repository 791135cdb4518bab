/*
 * Sets the fragment's presenter field, which WifiSettingsFragment.initView uses at once, so this
 * must run first.
 */
package com.telbelia.mscClient.ui.home.settings.wifi.list.view;

import com.telbelia.mscClient.ui.home.settings.wifi.list.presenter.WifiPresenter;

public final class WifiSettingsInjector {
    public static void injectPresenter(WifiSettingsFragment target, WifiPresenter presenter) {
        target.presenter = presenter;
    }
}
