/*
 * Supplies a ConnectionCheck by passing a Context into AppModule.provideConnectivityMonitor. The
 * Context is not stored: get asks contextProvider for it on every call and hands it to the static
 * provideDeviceManager, which null-checks the result.
 */
package com.telbelia.mscClient.di.modules;

import android.content.Context;

import com.telbelia.mscClient.esptouch.ConnectionCheck;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A factory that returns a {@link ConnectionCheck}.
 */
public final class DeviceManagerFactory implements Factory<ConnectionCheck> {
    private final AppModule module;

    /**
     * The provider is read inside get, so the Context binding is resolved each time a
     * ConnectionCheck is requested, not when the factory is built.
     */
    private final Provider<Context> contextProvider;

    public DeviceManagerFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    public static DeviceManagerFactory create(AppModule module, Provider<Context> contextProvider) {
        return new DeviceManagerFactory(module, contextProvider);
    }

    /**
     * A null ConnectionCheck from AppModule throws NullPointerException with the message below.
     */
    public static ConnectionCheck provideDeviceManager(AppModule module, Context context) {
        return Preconditions.checkNotNull(module.provideConnectivityMonitor(context), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ConnectionCheck get() {
        return provideDeviceManager(module, contextProvider.get());
    }
}
