/*
 * Supplies DevicesDataSource by taking a Retrofit from its provider and letting
 * AppModule.provideDevicesDataSource create the interface implementation. It fails with a
 * NullPointerException if that returns null.
 */
package com.telbelia.mscClient.di.modules;

import com.telbelia.mscClient.network.sources.DevicesDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class DevicesDataSourceFactory implements Factory<DevicesDataSource> {
  private final AppModule module;

  /**
   * Queried only inside get() and never in the constructor, so building the factory does not build
   * Retrofit.
   */
  private final Provider<Retrofit> retrofitProvider;

  public DevicesDataSourceFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static DevicesDataSourceFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new DevicesDataSourceFactory(module, retrofitProvider);
  }

  public static DevicesDataSource proxyProvideDevicesDataSource(AppModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideDevicesDataSource(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DevicesDataSource get() {
    // Nothing is cached here, so every get() resolves Retrofit and creates a new data source
    // proxy.
    return proxyProvideDevicesDataSource(module, retrofitProvider.get());
  }
}
