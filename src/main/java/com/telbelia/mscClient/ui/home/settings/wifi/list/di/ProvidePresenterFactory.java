/*
 * Gets the WifiPresenter from SettingsModule.providePresenter with the given view, repository and
 * context, and passes it through Dagger's Preconditions.checkNotNull. A null presenter therefore
 * fails here with a NullPointerException carrying the message, instead of reaching the caller.
 */
package com.telbelia.mscClient.ui.home.settings.wifi.list.di;

import android.content.Context;

import com.telbelia.mscClient.network.api.WifiRepository;
import com.telbelia.mscClient.ui.home.settings.wifi.list.presenter.WifiPresenter;
import com.telbelia.mscClient.ui.home.settings.wifi.list.view.WifiSettingsView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProvidePresenterFactory {
  public static WifiPresenter providePresenter(SettingsModule module, WifiSettingsView view,
      WifiRepository repository, Context context) {
    WifiPresenter presenter = module.providePresenter(view, repository, context);
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
