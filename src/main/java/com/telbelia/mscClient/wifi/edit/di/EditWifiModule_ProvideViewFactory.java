/*
 * Returns the view held by an EditWifiModule, and throws a NullPointerException with the given
 * message if that view is null.
 */
package com.telbelia.mscClient.wifi.edit.di;

import com.telbelia.mscClient.wifi.change.ChangeWifiView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditWifiModule_ProvideViewFactory {
  public static ChangeWifiView provideView(EditWifiModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
