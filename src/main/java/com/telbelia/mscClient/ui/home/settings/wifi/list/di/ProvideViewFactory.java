/*
 * Returns the view held by SettingsModule and throws a NullPointerException through
 * Preconditions.checkNotNull when that view is null.
 */
package com.telbelia.mscClient.ui.home.settings.wifi.list.di;

import com.telbelia.mscClient.ui.home.settings.wifi.list.view.WifiSettingsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvideViewFactory {
  public static WifiSettingsView provideView(SettingsModule module) {
    WifiSettingsView view = module.getView();
    Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }
}
