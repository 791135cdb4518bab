/*
 * Declares the single entry point that fills a HouseWifiFragment's injected fields.
 */
package com.telbelia.mscClient.house.wifi.di;

import com.telbelia.mscClient.house.wifi.view.HouseWifiFragment;

public interface HouseWifiComponent {

    void inject(HouseWifiFragment f);
}
