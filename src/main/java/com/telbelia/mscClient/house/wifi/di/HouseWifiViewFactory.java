package com.telbelia.mscClient.house.wifi.di;

import com.telbelia.mscClient.house.wifi.view.HouseWifiView;

/**
 * Returns the module's stored view after the same non-null message check.
 */
public final class HouseWifiViewFactory implements d.a.b_2<HouseWifiView> {
  public static HouseWifiView provideView(HouseWifiModule instance) {
    HouseWifiView view = instance.provideView();
    d.a.d_2.c(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }
}
