/*
 * Supplies a SmartSetupPresenter on request by pulling each service from its Provider and handing
 * them to SmartSetupPresenterFactory.createPresenter. get() resolves all six providers at call
 * time and delegates to the static providePresenter, which can also be called directly with ready
 * instances. No presenter is cached here, so each get() builds a new one through the factory.
 */
package com.telbelia.mscClient.smartsetup.di;

import com.telbelia.mscClient.core.HouseManager;
import com.telbelia.mscClient.network.api.WifiRepository;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.esptouch.EsptouchRunner;
import com.telbelia.mscClient.esptouch.WifiInfoProvider;
import com.telbelia.mscClient.libraries.devices.managers.ThermostatSensorManager;
import com.telbelia.mscClient.smartsetup.presenter.SmartSetupPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SmartSetupPresenterProvider implements Factory<SmartSetupPresenter> {
  private final SmartSetupPresenterFactory module;
  private final Provider<DeviceController> deviceServiceProvider;
  private final Provider<WifiRepository> wifiServiceProvider;
  private final Provider<WifiInfoProvider> espTouchProviderProvider;
  private final Provider<EsptouchRunner> espTouchClientProvider;
  private final Provider<ThermostatSensorManager> deviceManagerProvider;
  private final Provider<HouseManager> houseManagerProvider;

  public SmartSetupPresenterProvider(SmartSetupPresenterFactory module,
      Provider<DeviceController> deviceServiceProvider,
      Provider<WifiRepository> wifiServiceProvider,
      Provider<WifiInfoProvider> espTouchProviderProvider,
      Provider<EsptouchRunner> espTouchClientProvider,
      Provider<ThermostatSensorManager> deviceManagerProvider,
      Provider<HouseManager> houseManagerProvider) {
    this.module = module;
    this.deviceServiceProvider = deviceServiceProvider;
    this.wifiServiceProvider = wifiServiceProvider;
    this.espTouchProviderProvider = espTouchProviderProvider;
    this.espTouchClientProvider = espTouchClientProvider;
    this.deviceManagerProvider = deviceManagerProvider;
    this.houseManagerProvider = houseManagerProvider;
  }

  @Override
  public SmartSetupPresenter get() {
    // The arguments are evaluated left to right, so the providers are asked in this fixed order;
    // an exception from any of them stops creation before the factory runs.
    return providePresenter(module, deviceServiceProvider.get(), wifiServiceProvider.get(),
        espTouchProviderProvider.get(), espTouchClientProvider.get(), deviceManagerProvider.get(),
        houseManagerProvider.get());
  }

  public static SmartSetupPresenter providePresenter(SmartSetupPresenterFactory instance,
      DeviceController deviceService,
      WifiRepository wifiService,
      WifiInfoProvider espTouchProvider,
      EsptouchRunner espTouchClient,
      ThermostatSensorManager deviceManager,
      HouseManager houseManager) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if
    // createPresenter returns null, so callers never receive a null presenter from this method.
    return Preconditions.checkNotNull(instance.createPresenter(deviceService, wifiService, espTouchProvider, espTouchClient, deviceManager, houseManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
