/*
 * Implements Dagger's Factory over AppProvidesModule.getContext. get forwards to the static
 * provideContext, which returns App.getBaseContext() and throws NullPointerException with the
 * given message if that is null.
 */
package com.telbelia.mscClient.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A factory that returns the application's base context.
 */
public final class ContextProvider implements Factory<Context> {
    private final AppProvidesModule module;

    public ContextProvider(AppProvidesModule module) {
        this.module = module;
    }

    public static ContextProvider create(AppProvidesModule module) {
        return new ContextProvider(module);
    }

    /**
     * Being static, this can be called with only a module in hand, without creating a factory.
     */
    public static Context provideContext(AppProvidesModule module) {
        return Preconditions.checkNotNull(module.getContext(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Context get() {
        return provideContext(module);
    }
}
