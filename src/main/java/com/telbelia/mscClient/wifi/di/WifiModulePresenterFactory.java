/*
 * Static helper that builds the Wi-Fi setup presenter through a WifiModule, forwarding each
 * dependency unchanged, and refuses a null result.
 */
package com.telbelia.mscClient.wifi.di;

import android.content.Context;

import com.telbelia.mscClient.core.HouseManager;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.device.wifisetup.presenter.WifiActions;
import com.telbelia.mscClient.device.wifisetup.view.DeviceSetupView;
import com.telbelia.mscClient.esptouch.ConnectionCheck;
import com.telbelia.mscClient.helpers.WifiNamePrefs;
import com.telbelia.mscClient.network.api.WifiRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WifiModulePresenterFactory {

  public static WifiActions proxyCreatePresenter(
      WifiModule instance,
      DeviceSetupView view,
      WifiRepository wifiService,
      Context context,
      HouseManager repository,
      DeviceController deviceService,
      ConnectionCheck networkMonitor,
      WifiNamePrefs prefsHelper) {
    WifiActions presenter = instance.createPresenter(view, wifiService, context, repository, deviceService, networkMonitor, prefsHelper);
    // Dagger's Preconditions.checkNotNull throws NullPointerException with this message on null;
    // WifiModule.createPresenter returns a newly constructed WifiPresenter, so the check passes
    // for that module.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
