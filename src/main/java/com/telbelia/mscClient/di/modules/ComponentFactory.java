/*
 * Adapts AppProvidesModule.provideGson to Dagger's Factory. provideGson builds a new Gson on every
 * call, so each get returns a distinct instance unless a caller keeps one.
 */
package com.telbelia.mscClient.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A factory that returns the instance built by {@link AppProvidesModule#provideGson()}.
 */
public final class ComponentFactory implements Factory<com.google.gson.Gson> {
    private final AppProvidesModule module;

    public ComponentFactory(AppProvidesModule module) {
        this.module = module;
    }

    public static ComponentFactory create(AppProvidesModule module) {
        return new ComponentFactory(module);
    }

    /**
     * A null Gson from the module throws NullPointerException with the message below.
     */
    public static com.google.gson.Gson provideGson(AppProvidesModule module) {
        return Preconditions.checkNotNull(module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public com.google.gson.Gson get() {
        return provideGson(module);
    }
}
