/*
 * Returns the view held by an AddWifiModule, throwing a NullPointerException if the module was
 * built with a null view.
 */
package com.telbelia.mscClient.wifi.add.di;

import com.telbelia.mscClient.wifi.add.view.AddWifiView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddWifiModule_ProvideViewFactory {
  public static AddWifiView provideView(AddWifiModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
