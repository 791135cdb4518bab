package com.telbelia.mscClient.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A factory that returns the instance built by {@link AppProvidesModule#provideGson()}.
 */
public final class ComponentFactory implements Factory<c.e.c.f_2> {
    private final AppProvidesModule module;

    public ComponentFactory(AppProvidesModule module) {
        this.module = module;
    }

    public static ComponentFactory create(AppProvidesModule module) {
        return new ComponentFactory(module);
    }

    /**
     * Runs provideGson() again on every call, so each get() returns a fresh instance. A null
     * result throws NullPointerException.
     */
    public static c.e.c.f_2 provideGson(AppProvidesModule module) {
        return Preconditions.checkNotNull(module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public c.e.c.f_2 get() {
        return provideGson(module);
    }
}
