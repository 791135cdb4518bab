/*
 * Declares the single injection entry point for AddWifiFragment's dependencies.
 */
package com.telbelia.mscClient.wifi.add.di;

import com.telbelia.mscClient.wifi.add.view.AddWifiFragment;

public interface AddWifiSubcomponent {
    void inject(AddWifiFragment fragment);
}
