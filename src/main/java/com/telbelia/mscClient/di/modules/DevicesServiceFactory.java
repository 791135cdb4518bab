/*
 * Builds a DevicesRepositoryImpl from two dependencies. get pulls a DevicesDataSource and then an
 * ApiHelper from their providers and passes both, through the static provideDevicesService, to
 * AppModule.provideDevicesRepository. Neither provider is called when the factory is constructed,
 * only inside get.
 */
package com.telbelia.mscClient.di.modules;

import com.telbelia.mscClient.device.api.DevicesRepositoryImpl;
import com.telbelia.mscClient.store.ApiHelper;
import com.telbelia.mscClient.network.sources.DevicesDataSource;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A factory that returns a {@link DevicesRepositoryImpl}.
 */
public final class DevicesServiceFactory implements Factory<DevicesRepositoryImpl> {
    private final AppModule module;

    private final Provider<DevicesDataSource> devicesDataSource;

    /**
     * Holds the ApiHelper provider despite its name, and its value becomes the second argument to
     * provideDevicesRepository.
     */
    private final Provider<ApiHelper> repository;

    public DevicesServiceFactory(AppModule module, Provider<DevicesDataSource> devicesDataSource, Provider<ApiHelper> repository) {
        this.module = module;
        this.devicesDataSource = devicesDataSource;
        this.repository = repository;
    }

    public static DevicesServiceFactory create(AppModule module,
                                               Provider<DevicesDataSource> devicesDataSource, Provider<ApiHelper> repository) {
        return new DevicesServiceFactory(module, devicesDataSource, repository);
    }

    /**
     * The arguments reach provideDevicesRepository in the order data source, then ApiHelper. A
     * null repository from it throws NullPointerException with the message below.
     */
    public static DevicesRepositoryImpl provideDevicesService(AppModule module, DevicesDataSource devicesDataSource, ApiHelper apiHelper) {
        return Preconditions.checkNotNull(module.provideDevicesRepository(devicesDataSource, apiHelper), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public DevicesRepositoryImpl get() {
        return provideDevicesService(module, devicesDataSource.get(), repository.get());
    }
}
