/*
 * Supplies HousesDataSource by resolving Retrofit and letting AppModule.provideHousesDataSource
 * create the interface implementation. A null result raises a NullPointerException with the given
 * message.
 */
package com.telbelia.mscClient.di.modules;

import com.telbelia.mscClient.network.sources.HousesDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HousesDataSourceFactory implements Factory<HousesDataSource> {
  private final AppModule module;

  /**
   * Stored unresolved, so creating the factory does not create Retrofit or OkHttp.
   */
  private final Provider<Retrofit> retrofitProvider;

  public HousesDataSourceFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static HousesDataSourceFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new HousesDataSourceFactory(module, retrofitProvider);
  }

  public static HousesDataSource proxyProvideHousesDataSource(AppModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideHousesDataSource(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public HousesDataSource get() {
    // Every call resolves Retrofit again and returns a new proxy, because the factory keeps only
    // the module and the provider.
    return proxyProvideHousesDataSource(module, retrofitProvider.get());
  }
}
