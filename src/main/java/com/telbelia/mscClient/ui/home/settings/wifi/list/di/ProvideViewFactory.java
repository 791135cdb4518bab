package com.telbelia.mscClient.ui.home.settings.wifi.list.di;

import com.telbelia.mscClient.ui.home.settings.wifi.list.view.WifiSettingsView;

import d.a.b_2;
import d.a.d_2;

public final class ProvideViewFactory implements b_2<WifiSettingsView> {
  /**
   * Hands out the view the module was built with. The message states that this view must not be
   * null.
   */
  public static WifiSettingsView provideView(SettingsModule module) {
    WifiSettingsView view = module.getView();
    d_2.c(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }
}
