/*
 * Supplies the OkHttpClient by resolving the auth token, network connectivity and accept-language
 * interceptors from their providers and passing them to AppModule.provideOkHttpClient. That method
 * adds them in that order and sets the 5-second timeouts. The returned client is what
 * provideRetrofit takes, so these interceptors and timeouts apply to every data source Retrofit
 * creates.
 */
package com.telbelia.mscClient.di.modules;

import com.telbelia.mscClient.network.interceptor.AcceptLanguageInterceptor;
import com.telbelia.mscClient.network.interceptor.AuthTokenInterceptor;
import com.telbelia.mscClient.network.interceptor.NetworkConnectivityInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
  private final AppModule module;

  private final Provider<AuthTokenInterceptor> authTokenInterceptorProvider;

  /**
   * The connectivity interceptor goes in the middle position, which is the slot
   * provideOkHttpClient names systemInfo.
   */
  private final Provider<NetworkConnectivityInterceptor> networkConnectivityInterceptorProvider;

  private final Provider<AcceptLanguageInterceptor> acceptLanguageInterceptorProvider;

  public OkHttpClientFactory(AppModule module,
      Provider<AuthTokenInterceptor> authTokenInterceptorProvider,
      Provider<NetworkConnectivityInterceptor> networkConnectivityInterceptorProvider,
      Provider<AcceptLanguageInterceptor> acceptLanguageInterceptorProvider) {
    this.module = module;
    this.authTokenInterceptorProvider = authTokenInterceptorProvider;
    this.networkConnectivityInterceptorProvider = networkConnectivityInterceptorProvider;
    this.acceptLanguageInterceptorProvider = acceptLanguageInterceptorProvider;
  }

  public static OkHttpClientFactory create(AppModule module,
      Provider<AuthTokenInterceptor> authTokenInterceptorProvider,
      Provider<NetworkConnectivityInterceptor> networkConnectivityInterceptorProvider,
      Provider<AcceptLanguageInterceptor> acceptLanguageInterceptorProvider) {
    return new OkHttpClientFactory(module, authTokenInterceptorProvider, networkConnectivityInterceptorProvider, acceptLanguageInterceptorProvider);
  }

  public static OkHttpClient proxyProvideOkHttpClient(AppModule instance,
      AuthTokenInterceptor authInterceptor, NetworkConnectivityInterceptor systemInfo,
      AcceptLanguageInterceptor loggingInterceptor) {
    // The parameter order here must match provideOkHttpClient, because that order becomes the
    // interceptor order on the client. A null result throws a NullPointerException.
    return Preconditions.checkNotNull(instance.provideOkHttpClient(authInterceptor, systemInfo, loggingInterceptor), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public OkHttpClient get() {
    // Each get() resolves all three interceptors and builds a separate OkHttpClient with its own
    // connection pool and dispatcher, so this factory never shares one client across calls.
    return proxyProvideOkHttpClient(module, authTokenInterceptorProvider.get(), networkConnectivityInterceptorProvider.get(), acceptLanguageInterceptorProvider.get());
  }
}
