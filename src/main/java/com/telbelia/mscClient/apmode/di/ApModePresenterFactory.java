/*
 * Static helper that gets the access point presenter from an ApModeCreator and rejects a null
 * result before returning it.
 */
package com.telbelia.mscClient.apmode.di;

import com.telbelia.mscClient.apmode.presenter.ApModeActions;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.esptouch.WifiInfoProvider;

import dagger.internal.Preconditions;

public final class ApModePresenterFactory {

  public static ApModeActions proxyCreatePresenter(
      ApModeCreator instance, DeviceController deviceService, WifiInfoProvider wifiService) {
    ApModeActions presenter = instance.createPresenter(deviceService, wifiService);
    // Dagger's Preconditions.checkNotNull throws NullPointerException with this message when
    // createPresenter returns null.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
