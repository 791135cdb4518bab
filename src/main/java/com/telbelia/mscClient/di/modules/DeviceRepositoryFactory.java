/*
 * Supplies DeviceApiHolder by resolving a DevicesRepositoryImpl and a DeviceApiImpl from their
 * providers and passing them to AppModule.provideDeviceRepository. The static create method and
 * the constructor do the same thing, and get() does the work each time it is called.
 */
package com.telbelia.mscClient.di.modules;

import com.telbelia.mscClient.device.api.DeviceApiHolder;
import com.telbelia.mscClient.device.api.DeviceApiImpl;
import com.telbelia.mscClient.device.api.DevicesRepositoryImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeviceRepositoryFactory implements Factory<DeviceApiHolder> {
  private final AppModule module;

  private final Provider<DevicesRepositoryImpl> devicesRepositoryImplProvider;

  private final Provider<DeviceApiImpl> deviceApiImplProvider;

  public DeviceRepositoryFactory(AppModule module,
      Provider<DevicesRepositoryImpl> devicesRepositoryImplProvider,
      Provider<DeviceApiImpl> deviceApiImplProvider) {
    this.module = module;
    this.devicesRepositoryImplProvider = devicesRepositoryImplProvider;
    this.deviceApiImplProvider = deviceApiImplProvider;
  }

  public static DeviceRepositoryFactory create(AppModule module,
      Provider<DevicesRepositoryImpl> devicesRepositoryImplProvider,
      Provider<DeviceApiImpl> deviceApiImplProvider) {
    return new DeviceRepositoryFactory(module, devicesRepositoryImplProvider, deviceApiImplProvider);
  }

  public static DeviceApiHolder proxyProvideDeviceRepository(AppModule instance,
      DevicesRepositoryImpl deviceDeviceRepository, DeviceApiImpl deviceApiMapper) {
    // A null result from the module method becomes a NullPointerException carrying this message
    // instead of a null holder.
    return Preconditions.checkNotNull(instance.provideDeviceRepository(deviceDeviceRepository, deviceApiMapper), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DeviceApiHolder get() {
    // The repository provider is asked before the DeviceApiImpl provider, and neither result is
    // kept.
    return proxyProvideDeviceRepository(module, devicesRepositoryImplProvider.get(), deviceApiImplProvider.get());
  }
}
