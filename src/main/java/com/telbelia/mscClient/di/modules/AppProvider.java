/*
 * Implements Dagger's Factory contract for the App held by AppProvidesModule. get delegates to the
 * static provideApp, which reads getApp and passes the result through Preconditions.checkNotNull.
 */
package com.telbelia.mscClient.di.modules;

import com.telbelia.mscClient.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A factory that returns the {@link App} instance.
 */
public final class AppProvider implements Factory<App> {
    private final AppProvidesModule module;

    public AppProvider(AppProvidesModule module) {
        this.module = module;
    }

    public static AppProvider create(AppProvidesModule module) {
        return new AppProvider(module);
    }

    /**
     * A null App throws NullPointerException with the message below, so callers never receive
     * null.
     */
    public static App provideApp(AppProvidesModule module) {
        return Preconditions.checkNotNull(module.getApp(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public App get() {
        return provideApp(module);
    }
}
