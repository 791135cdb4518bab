/*
 * Creates the AuthTokenInterceptor from SharedPreferences. get reads preferencesProvider on each
 * call and hands the preferences to AppModule.provideAuthInterceptor through the static
 * provideStore, which throws NullPointerException if that returns null. The preferences object is
 * not cached in this class.
 */
package com.telbelia.mscClient.di.modules;

import android.content.SharedPreferences;

import com.telbelia.mscClient.network.interceptor.AuthTokenInterceptor;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A factory that returns the {@link AuthTokenInterceptor} built from the shared preferences.
 */
public final class PreferencesStoreFactory implements Factory<AuthTokenInterceptor> {
    private final AppModule module;

    private final Provider<SharedPreferences> preferencesProvider;

    public PreferencesStoreFactory(AppModule module, Provider<SharedPreferences> preferencesProvider) {
        this.module = module;
        this.preferencesProvider = preferencesProvider;
    }

    public static PreferencesStoreFactory create(AppModule module, Provider<SharedPreferences> preferencesProvider) {
        return new PreferencesStoreFactory(module, preferencesProvider);
    }

    /**
     * Being static, this can be called directly with a module and a preferences object, bypassing
     * the provider. The result is the same as get would produce with that preferences object.
     */
    public static AuthTokenInterceptor provideStore(AppModule module, SharedPreferences preferences) {
        return Preconditions.checkNotNull(module.provideAuthInterceptor(preferences), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AuthTokenInterceptor get() {
        return provideStore(module, preferencesProvider.get());
    }
}
