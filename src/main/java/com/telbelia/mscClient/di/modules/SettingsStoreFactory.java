/*
 * Supplies ApiHelper by resolving SharedPreferences and passing it to
 * AppModule.provideSettingsStore, with a null check on the result.
 */
package com.telbelia.mscClient.di.modules;

import android.content.SharedPreferences;

import com.telbelia.mscClient.store.ApiHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsStoreFactory implements Factory<ApiHelper> {
  private final AppModule module;

  /**
   * Resolved only inside get(), so creating the factory does not touch SharedPreferences.
   */
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SettingsStoreFactory(AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static SettingsStoreFactory create(AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SettingsStoreFactory(module, sharedPreferencesProvider);
  }

  public static ApiHelper proxyProvideSettingsStore(AppModule instance,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(instance.provideSettingsStore(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ApiHelper get() {
    // Each call returns a new ApiHelper, although the SharedPreferences it wraps may be the same
    // object if its provider returns one.
    return proxyProvideSettingsStore(module, sharedPreferencesProvider.get());
  }
}
