/*
 * Injection entry point that fills in a wired-lines settings fragment's dependencies.
 */
package com.telbelia.mscClient.ui.settings.modules.wiredlines.di;

import com.telbelia.mscClient.settings.wiredlines.WiredLinesSettingsFragment;

public interface InputFragmentInjector {
    void inject(WiredLinesSettingsFragment fragment);
}
