/*
 * Injection entry point that fills in the wireless-lines settings fragment's dependencies.
 */
package com.telbelia.mscClient.ui.settings.modules.wireless.di;

import com.telbelia.mscClient.fragments.deviceSettings.args.WirelessLinesSettingsFragment;

public interface SwitchFragmentInjector {
    void inject(WirelessLinesSettingsFragment fragment);
}
