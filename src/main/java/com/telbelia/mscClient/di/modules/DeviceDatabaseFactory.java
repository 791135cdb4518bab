/*
 * Exposes AppModule.provideLoggingInterceptor as a Dagger Factory typed to
 * AcceptLanguageInterceptor. The constructor or create stores the module, and get calls the static
 * provideDatabase.
 */
package com.telbelia.mscClient.di.modules;

import com.telbelia.mscClient.network.interceptor.AcceptLanguageInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A factory that returns the {@link AcceptLanguageInterceptor}.
 */
public final class DeviceDatabaseFactory implements Factory<AcceptLanguageInterceptor> {
    private final AppModule module;

    public DeviceDatabaseFactory(AppModule module) {
        this.module = module;
    }

    public static DeviceDatabaseFactory create(AppModule module) {
        return new DeviceDatabaseFactory(module);
    }

    /**
     * The interceptor comes from provideLoggingInterceptor, and a null result throws
     * NullPointerException with the message below.
     */
    public static AcceptLanguageInterceptor provideDatabase(AppModule module) {
        return Preconditions.checkNotNull(module.provideLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AcceptLanguageInterceptor get() {
        return provideDatabase(module);
    }
}
