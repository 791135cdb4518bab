/*
 * Turns an AppSession into its HouseManager. get takes the session from deviceProvider and passes
 * it, through the static provideHelper, to AppProvidesModule.provideRepository, which returns
 * appSession.getHouseManager(). A null HouseManager throws NullPointerException here instead of
 * reaching the caller.
 */
package com.telbelia.mscClient.di.modules;

import com.telbelia.mscClient.core.AppSession;
import com.telbelia.mscClient.core.HouseManager;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A factory that returns the {@link HouseManager} of the {@link AppSession}.
 */
public final class HelperFactory implements Factory<HouseManager> {
    private final AppProvidesModule module;

    /**
     * Supplies the AppSession whose HouseManager is returned, and it is read again on every get.
     */
    private final Provider<AppSession> deviceProvider;

    public HelperFactory(AppProvidesModule module, Provider<AppSession> deviceProvider) {
        this.module = module;
        this.deviceProvider = deviceProvider;
    }

    public static HelperFactory create(AppProvidesModule module, Provider<AppSession> deviceProvider) {
        return new HelperFactory(module, deviceProvider);
    }

    public static HouseManager provideHelper(AppProvidesModule module, AppSession appSession) {
        return Preconditions.checkNotNull(module.provideRepository(appSession), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public HouseManager get() {
        return provideHelper(module, deviceProvider.get());
    }
}
