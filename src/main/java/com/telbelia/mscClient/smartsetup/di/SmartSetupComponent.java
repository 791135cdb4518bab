/*
 * Injection entry point that supplies a SmartSetupFragment with its dependencies.
 */
package com.telbelia.mscClient.smartsetup.di;

import com.telbelia.mscClient.smartsetup.view.SmartSetupFragment;

public interface SmartSetupComponent {
    void inject(SmartSetupFragment fragment);
}
