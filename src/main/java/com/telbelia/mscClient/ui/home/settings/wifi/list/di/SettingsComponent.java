/*
 * Declares the injection entry point that fills a WifiSettingsFragment's dependencies.
 */
package com.telbelia.mscClient.ui.home.settings.wifi.list.di;

import com.telbelia.mscClient.ui.home.settings.wifi.list.view.WifiSettingsFragment;

public interface SettingsComponent {
    void inject(WifiSettingsFragment wifiSettingsFragment);
}
