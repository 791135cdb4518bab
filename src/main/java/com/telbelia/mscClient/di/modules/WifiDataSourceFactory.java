/*
 * Creates the WifiDataSource from a Retrofit instance. get reads retrofitProvider on every call
 * and hands it to AppModule.provideWifiDataSource through the static provideWifiDataSource, which
 * null-checks the result.
 */
package com.telbelia.mscClient.di.modules;

import com.telbelia.mscClient.network.sources.WifiDataSource;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

/**
 * A factory that returns an API wifi data source.
 */
public final class WifiDataSourceFactory implements Factory<WifiDataSource> {
    private final AppModule module;

    /**
     * Resolved only inside get, so building this factory does not call the Retrofit provider.
     */
    private final Provider<Retrofit> retrofitProvider;

    public WifiDataSourceFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    public static WifiDataSourceFactory create(AppModule module,
                                               Provider<Retrofit> retrofitProvider) {
        return new WifiDataSourceFactory(module, retrofitProvider);
    }

    /**
     * A null WifiDataSource from AppModule throws NullPointerException with the message below.
     */
    public static WifiDataSource provideWifiDataSource(AppModule module, Retrofit retrofit) {
        return Preconditions.checkNotNull(module.provideWifiDataSource(retrofit), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public WifiDataSource get() {
        return provideWifiDataSource(module, retrofitProvider.get());
    }
}
