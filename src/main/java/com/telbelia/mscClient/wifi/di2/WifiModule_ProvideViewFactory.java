package com.telbelia.mscClient.wifi.di2;

import com.telbelia.mscClient.wifi.control.WifiView;

public final class WifiModule_ProvideViewFactory implements d.a.b_2<WifiView> {
  /**
   * Returns the module's view. A null view fails here.
   */
  public static WifiView provideView(WifiModule instance) {
    WifiView view = instance.provideView();
    d.a.d_2.c(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }
}
