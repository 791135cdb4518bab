/*
 * Dagger factory that turns a DetailsPresenterModule and a DeviceController provider into
 * DetailsPresenterContract instances. On every get call it asks the provider for a controller and
 * hands it to the module.
 */
package com.telbelia.mscClient.module.details.di;

import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.module.details.presenter.DetailsPresenterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DetailsPresenterModule_ProvidePresenterFactory implements Factory<DetailsPresenterContract> {
  private final DetailsPresenterModule module;

  private final Provider<DeviceController> devicesRepositoryProvider;

  public DetailsPresenterModule_ProvidePresenterFactory(DetailsPresenterModule module,
      Provider<DeviceController> devicesRepositoryProvider) {
    this.module = module;
    this.devicesRepositoryProvider = devicesRepositoryProvider;
  }

  @Override
  public DetailsPresenterContract get() {
    return providePresenter(module, devicesRepositoryProvider.get());
  }

  // Static creation path used in place of the constructor; it only wraps both arguments.
  public static DetailsPresenterModule_ProvidePresenterFactory create(DetailsPresenterModule module,
      Provider<DeviceController> devicesRepositoryProvider) {
    return new DetailsPresenterModule_ProvidePresenterFactory(module, devicesRepositoryProvider);
  }

  public static DetailsPresenterContract providePresenter(DetailsPresenterModule instance,
      DeviceController devicesRepository) {
    // A null result from the module raises a NullPointerException with this message instead of
    // being returned.
    return Preconditions.checkNotNull(instance.providePresenter(devicesRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
