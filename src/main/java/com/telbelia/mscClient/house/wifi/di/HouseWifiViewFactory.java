/*
 * Returns the module's stored view, throwing through Preconditions.checkNotNull with the given
 * message if it is null.
 */
package com.telbelia.mscClient.house.wifi.di;

import com.telbelia.mscClient.house.wifi.view.HouseWifiView;

public final class HouseWifiViewFactory {
  public static HouseWifiView provideView(HouseWifiModule instance) {
    HouseWifiView view = instance.provideView();
    dagger.internal.Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }
}
