/*
 * Calls WifiModule.providePresenter and passes the result through Dagger's checkNotNull. That
 * check throws NullPointerException with the given message on null, so callers never receive a
 * null presenter.
 */
package com.telbelia.mscClient.wifi.di2;

import android.content.Context;

import com.telbelia.mscClient.network.api.WifiRepository;
import com.telbelia.mscClient.wifi.control.WifiView;
import com.telbelia.mscClient.wifi.presenter.WifiPresenter;

public final class WifiModule_ProvidePresenterFactory {
  public static WifiPresenter providePresenter(WifiModule instance, WifiView view, WifiRepository repository, Context context) {
    WifiPresenter presenter = instance.providePresenter(view, repository, context);
    dagger.internal.Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
