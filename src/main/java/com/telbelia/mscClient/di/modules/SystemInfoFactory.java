/*
 * Supplies the NetworkConnectivityInterceptor by resolving a Context and passing it to
 * AppModule.provideSystemInfo, guarding against a null result.
 */
package com.telbelia.mscClient.di.modules;

import android.content.Context;

import com.telbelia.mscClient.network.interceptor.NetworkConnectivityInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SystemInfoFactory implements Factory<NetworkConnectivityInterceptor> {
  private final AppModule module;

  /**
   * Kept unresolved until get(), so constructing the factory does not yet need a Context.
   */
  private final Provider<Context> contextProvider;

  public SystemInfoFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static SystemInfoFactory create(AppModule module, Provider<Context> contextProvider) {
    return new SystemInfoFactory(module, contextProvider);
  }

  public static NetworkConnectivityInterceptor proxyProvideSystemInfo(AppModule instance,
      Context context) {
    return Preconditions.checkNotNull(instance.provideSystemInfo(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public NetworkConnectivityInterceptor get() {
    // Each call yields a new interceptor, and provideOkHttpClient takes it as the second
    // interceptor it adds.
    return proxyProvideSystemInfo(module, contextProvider.get());
  }
}
