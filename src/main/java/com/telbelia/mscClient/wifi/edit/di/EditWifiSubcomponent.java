/*
 * Declares the single injection entry point for ChangeWifiFragment.
 */
package com.telbelia.mscClient.wifi.edit.di;

import com.telbelia.mscClient.wifi.change.ChangeWifiFragment;

public interface EditWifiSubcomponent {
        void inject(ChangeWifiFragment fragment);
}
