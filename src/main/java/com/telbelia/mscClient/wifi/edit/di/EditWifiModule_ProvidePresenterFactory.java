/*
 * Static helper that asks an EditWifiModule for its presenter, passing the view, repository and
 * context through unchanged.
 */
package com.telbelia.mscClient.wifi.edit.di;

import android.content.Context;

import com.telbelia.mscClient.network.api.WifiRepository;
import com.telbelia.mscClient.wifi.edit.presenter.EditWifiPresenterContract;
import com.telbelia.mscClient.wifi.change.ChangeWifiView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditWifiModule_ProvidePresenterFactory {
  public static EditWifiPresenterContract providePresenter(
      EditWifiModule instance, ChangeWifiView view, WifiRepository api, Context context) {
    // Throws a NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        instance.providePresenter(view, api, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
