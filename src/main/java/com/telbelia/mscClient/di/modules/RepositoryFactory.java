/*
 * Implements Dagger's Factory for the AppSession. get forwards to the static provideRepository,
 * which calls AppProvidesModule.provideSettingsManager and thereby AppSession.getInstance().
 */
package com.telbelia.mscClient.di.modules;

import com.telbelia.mscClient.core.AppSession;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A factory that returns the {@link AppSession} instance.
 */
public final class RepositoryFactory implements Factory<AppSession> {
    private final AppProvidesModule module;

    public RepositoryFactory(AppProvidesModule module) {
        this.module = module;
    }

    public static RepositoryFactory create(AppProvidesModule module) {
        return new RepositoryFactory(module);
    }

    /**
     * Returns whatever getInstance holds. A null there throws NullPointerException with the
     * message below, so a caller never receives null.
     */
    public static AppSession provideRepository(AppProvidesModule module) {
        return Preconditions.checkNotNull(module.provideSettingsManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AppSession get() {
        return provideRepository(module);
    }
}
