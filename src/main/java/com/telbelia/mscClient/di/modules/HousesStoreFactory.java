/*
 * Supplies HousesRepository by resolving HousesSources and wrapping it through
 * AppModule.provideHousesStore, which creates a new HousesRepository on every call.
 */
package com.telbelia.mscClient.di.modules;

import com.telbelia.mscClient.houses.HousesRepository;
import com.telbelia.mscClient.houses.HousesSources;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HousesStoreFactory implements Factory<HousesRepository> {
  private final AppModule module;

  private final Provider<HousesSources> housesSourcesProvider;

  public HousesStoreFactory(AppModule module, Provider<HousesSources> housesSourcesProvider) {
    this.module = module;
    this.housesSourcesProvider = housesSourcesProvider;
  }

  public static HousesStoreFactory create(AppModule module,
      Provider<HousesSources> housesSourcesProvider) {
    return new HousesStoreFactory(module, housesSourcesProvider);
  }

  public static HousesRepository proxyProvideHousesStore(AppModule instance,
      HousesSources housesSource) {
    // Preconditions.checkNotNull throws a NullPointerException with this message rather than
    // letting a null HousesRepository reach callers.
    return Preconditions.checkNotNull(instance.provideHousesStore(housesSource), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public HousesRepository get() {
    // HousesRepository is an argument of provideThermostatRepository and provideSessionManager, so
    // building either one needs an instance of it.
    return proxyProvideHousesStore(module, housesSourcesProvider.get());
  }
}
