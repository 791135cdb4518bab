/*
 * Supplies AuthorizationDataSource on demand by taking a Retrofit from its provider and passing it
 * to AppModule.provideAuthorizationDataSource. The static proxy method does the call and the null
 * check, so it works without a factory instance.
 */
package com.telbelia.mscClient.di.modules;

import com.telbelia.mscClient.network.sources.AuthorizationDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AuthorizationDataSourceFactory implements Factory<AuthorizationDataSource> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AuthorizationDataSourceFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static AuthorizationDataSourceFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AuthorizationDataSourceFactory(module, retrofitProvider);
  }

  public static AuthorizationDataSource proxyProvideAuthorizationDataSource(AppModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideAuthorizationDataSource(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AuthorizationDataSource get() {
    // Each get() asks the Retrofit provider again and makes a fresh Retrofit proxy, because this
    // class caches nothing.
    return proxyProvideAuthorizationDataSource(module, retrofitProvider.get());
  }
}
