/*
 * Static helper that asks an AddWifiModule for its presenter, passing all four dependencies
 * straight through.
 */
package com.telbelia.mscClient.wifi.add.di;

import android.content.Context;

import com.telbelia.mscClient.network.api.WifiRepository;
import com.telbelia.mscClient.wifi.add.presenter.AddWifiPresenterContract;
import com.telbelia.mscClient.wifi.add.view.AddWifiView;
import com.telbelia.mscClient.helpers.WifiNamePrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddWifiModule_ProvidePresenterFactory {
  public static AddWifiPresenterContract providePresenter(
      AddWifiModule instance,
      AddWifiView view,
      WifiRepository api,
      WifiNamePrefs prefs,
      Context context) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // returns null, so callers never receive a null presenter.
    return Preconditions.checkNotNull(
        instance.providePresenter(view, api, prefs, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
