/*
 * Supplies an EthernetPresenter to the dependency graph. get() takes one DeviceController,
 * WifiRepository and WifiInfoProvider from the providers and passes them, with the module, to
 * providePresenter. providePresenter delegates to the module's createPresenter and rejects a null
 * result. Nothing is cached here, so each get() call builds a new presenter.
 */
package com.telbelia.mscClient.ethernet.di;

import com.telbelia.mscClient.network.api.WifiRepository;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.esptouch.WifiInfoProvider;
import com.telbelia.mscClient.ethernet.presenter.EthernetPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EthernetPresenterFactory implements Factory<EthernetPresenter> {
  private final EthernetPresenterModule module;

  private final Provider<DeviceController> repositoryProvider;

  private final Provider<WifiRepository> wifiRepositoryProvider;

  private final Provider<WifiInfoProvider> wifiInfoServiceProvider;

  public EthernetPresenterFactory(EthernetPresenterModule module,
      Provider<DeviceController> repositoryProvider, Provider<WifiRepository> wifiRepositoryProvider,
      Provider<WifiInfoProvider> wifiInfoServiceProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.wifiRepositoryProvider = wifiRepositoryProvider;
    this.wifiInfoServiceProvider = wifiInfoServiceProvider;
  }

  @Override
  public EthernetPresenter get() {
    // Each provider is asked for its instance at the moment get() is called, not when the factory
    // is built.
    return providePresenter(module, repositoryProvider.get(), wifiRepositoryProvider.get(), wifiInfoServiceProvider.get());
  }

  public static EthernetPresenter providePresenter(EthernetPresenterModule module,
      DeviceController repository, WifiRepository wifiRepository, WifiInfoProvider wifiInfoService) {
    // If createPresenter returns null, checkNotNull throws a NullPointerException carrying this
    // message, so callers never receive null.
    return Preconditions.checkNotNull(
        module.createPresenter(repository, wifiRepository, wifiInfoService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
