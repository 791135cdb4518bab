/*
 * Asks a HouseWifiModule for a presenter and refuses a null result. Dagger's
 * Preconditions.checkNotNull throws a NullPointerException carrying the given message, so a null
 * presenter fails at this point instead of later inside the fragment.
 */
package com.telbelia.mscClient.house.wifi.di;

import android.content.Context;

import com.telbelia.mscClient.network.api.WifiRepository;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.house.wifi.presenter.HouseWifiPresenterContract;
import com.telbelia.mscClient.house.wifi.view.HouseWifiView;

/**
 * Delegates to HouseWifiModule.providePresenter and passes the result to dagger.internal.Preconditions.c with a message
 * that it must not be null.
 */
public final class HouseWifiPresenterFactory {
  public static HouseWifiPresenterContract providePresenter(HouseWifiModule instance,
      HouseWifiView view, WifiRepository iWifiService, DeviceController iDeviceService,
      Context appContext) {
    HouseWifiPresenterContract presenter = instance.providePresenter(view, iWifiService, iDeviceService, appContext);
    dagger.internal.Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
