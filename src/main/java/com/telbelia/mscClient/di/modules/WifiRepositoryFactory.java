/*
 * Supplies WifiRepository by resolving a WifiDataSource and an ApiHelper and passing them to
 * AppModule.provideWifiRepository. WifiRepository is one of the inputs of SessionBootstrap in
 * AppModule.
 */
package com.telbelia.mscClient.di.modules;

import com.telbelia.mscClient.network.api.WifiRepository;
import com.telbelia.mscClient.network.sources.WifiDataSource;
import com.telbelia.mscClient.store.ApiHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WifiRepositoryFactory implements Factory<WifiRepository> {
  private final AppModule module;

  private final Provider<WifiDataSource> wifiDataSourceProvider;

  /**
   * Holds the ApiHelper provider. AppModule names ApiHelper settingsStore when it passes it to
   * both the Wi-Fi repository and SessionBootstrap.
   */
  private final Provider<ApiHelper> settingsStoreProvider;

  public WifiRepositoryFactory(AppModule module, Provider<WifiDataSource> wifiDataSourceProvider,
      Provider<ApiHelper> settingsStoreProvider) {
    this.module = module;
    this.wifiDataSourceProvider = wifiDataSourceProvider;
    this.settingsStoreProvider = settingsStoreProvider;
  }

  public static WifiRepositoryFactory create(AppModule module,
      Provider<WifiDataSource> wifiDataSourceProvider,
      Provider<ApiHelper> settingsStoreProvider) {
    return new WifiRepositoryFactory(module, wifiDataSourceProvider, settingsStoreProvider);
  }

  public static WifiRepository proxyProvideWifiRepository(AppModule instance,
      WifiDataSource wifiDataSource, ApiHelper settingsStore) {
    // A null return from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideWifiRepository(wifiDataSource, settingsStore), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public WifiRepository get() {
    // The data source, and through it Retrofit, is resolved before ApiHelper on every call.
    return proxyProvideWifiRepository(module, wifiDataSourceProvider.get(), settingsStoreProvider.get());
  }
}
