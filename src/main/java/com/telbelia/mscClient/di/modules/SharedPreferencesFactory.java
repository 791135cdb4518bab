/*
 * Supplies SharedPreferences by resolving a Context and handing it to
 * AppProvidesModule.provideSharedPreferences, rather than to AppModule like the other factories
 * here.
 */
package com.telbelia.mscClient.di.modules;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
  private final AppProvidesModule module;

  private final Provider<Context> contextProvider;

  public SharedPreferencesFactory(AppProvidesModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  public static SharedPreferencesFactory create(AppProvidesModule module,
      Provider<Context> contextProvider) {
    return new SharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences proxyProvideSharedPreferences(AppProvidesModule instance,
      Context context) {
    // A null from the module method fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideSharedPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public SharedPreferences get() {
    // The Context provider is queried on every call. In AppModule, ApiHelper, AuthRepository and
    // AuthTokenInterceptor all take SharedPreferences.
    return proxyProvideSharedPreferences(module, contextProvider.get());
  }
}
