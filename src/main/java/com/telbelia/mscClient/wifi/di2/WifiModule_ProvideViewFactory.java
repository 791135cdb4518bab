/*
 * Returns the view held by the WifiModule and throws NullPointerException if the module was built
 * with a null view.
 */
package com.telbelia.mscClient.wifi.di2;

import com.telbelia.mscClient.wifi.control.WifiView;

public final class WifiModule_ProvideViewFactory {
  public static WifiView provideView(WifiModule instance) {
    WifiView view = instance.provideView();
    dagger.internal.Preconditions.checkNotNull(view, "Cannot return null from a non-@Nullable @Provides method");
    return view;
  }
}
