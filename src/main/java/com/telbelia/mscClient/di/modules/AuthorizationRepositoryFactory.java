/*
 * Supplies AuthRepository by pulling an AuthorizationDataSource and SharedPreferences from their
 * providers and passing both to AppModule.provideAuthorizationRepository. Construction is lazy:
 * the constructor only stores the providers, and they are queried on each get().
 */
package com.telbelia.mscClient.di.modules;

import android.content.SharedPreferences;

import com.telbelia.mscClient.network.api.AuthRepository;
import com.telbelia.mscClient.network.sources.AuthorizationDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthorizationRepositoryFactory implements Factory<AuthRepository> {
  private final AppModule module;

  private final Provider<AuthorizationDataSource> authorizationDataSourceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AuthorizationRepositoryFactory(AppModule module,
      Provider<AuthorizationDataSource> authorizationDataSourceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.authorizationDataSourceProvider = authorizationDataSourceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  public static AuthorizationRepositoryFactory create(AppModule module,
      Provider<AuthorizationDataSource> authorizationDataSourceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AuthorizationRepositoryFactory(module, authorizationDataSourceProvider, sharedPreferencesProvider);
  }

  public static AuthRepository proxyProvideAuthorizationRepository(AppModule instance,
      AuthorizationDataSource authorizationDataSource, SharedPreferences sharedPreferences) {
    // Preconditions.checkNotNull throws a NullPointerException with this message if the module
    // method returns null, so callers never receive a null repository.
    return Preconditions.checkNotNull(instance.provideAuthorizationRepository(authorizationDataSource, sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public AuthRepository get() {
    // Java evaluates arguments left to right, so the data source, and with it the Retrofit chain,
    // is resolved before SharedPreferences. Each call builds a new AuthRepository.
    return proxyProvideAuthorizationRepository(module, authorizationDataSourceProvider.get(), sharedPreferencesProvider.get());
  }
}
