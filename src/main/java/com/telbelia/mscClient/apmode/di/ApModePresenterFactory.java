package com.telbelia.mscClient.apmode.di;

import com.telbelia.mscClient.apmode.presenter.ApModeActions;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.esptouch.WifiInfoProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApModePresenterFactory implements Factory<ApModeActions> {
  private final ApModeCreator module;
  private final Provider<DeviceController> deviceServiceProvider;
  private final Provider<WifiInfoProvider> wifiServiceProvider;

  public ApModePresenterFactory(ApModeCreator module, Provider<DeviceController> deviceServiceProvider,
      Provider<WifiInfoProvider> wifiServiceProvider) {
    this.module = module;
    this.deviceServiceProvider = deviceServiceProvider;
    this.wifiServiceProvider = wifiServiceProvider;
  }

  @Override
  public ApModeActions get() {
    return proxyCreatePresenter(module, deviceServiceProvider.get(), wifiServiceProvider.get());
  }

  /**
   * Delegates to the creator. The returned presenter must not be null.
   */
  public static ApModeActions proxyCreatePresenter(
      ApModeCreator instance, DeviceController deviceService, WifiInfoProvider wifiService) {
    ApModeActions presenter = instance.createPresenter(deviceService, wifiService);
    // A null presenter fails here with an exception, so a null never reaches the fragment.
    Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
    return presenter;
  }
}
