/*
 * Declares injection of the Wi-Fi screen's dependencies into WifiControlFragment.
 */
package com.telbelia.mscClient.wifi.di2;

import com.telbelia.mscClient.wifi.control.WifiControlFragment;

public interface WifiComponent {
    void inject(WifiControlFragment wifiControlFragment);
}
