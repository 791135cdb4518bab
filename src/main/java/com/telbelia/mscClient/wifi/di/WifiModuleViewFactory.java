/*
 * Static helper returning the view held by a WifiModule, throwing NullPointerException through
 * Dagger's Preconditions when that view is null.
 */
package com.telbelia.mscClient.wifi.di;

import com.telbelia.mscClient.device.wifisetup.view.DeviceSetupView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WifiModuleViewFactory {

  public static DeviceSetupView proxyGetView(WifiModule instance) {
    DeviceSetupView view = instance.getView();
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }
}
