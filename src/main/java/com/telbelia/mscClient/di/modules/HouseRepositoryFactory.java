/*
 * Supplies FamilyRepository by resolving a HousesSources from its provider and handing it to
 * AppModule.provideHouseRepository, with a null check on the result.
 */
package com.telbelia.mscClient.di.modules;

import com.telbelia.mscClient.houses.HousesSources;
import com.telbelia.mscClient.network.api.FamilyRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HouseRepositoryFactory implements Factory<FamilyRepository> {
  private final AppModule module;

  /**
   * The same HousesSources type also feeds HousesStoreFactory, so both repositories build on one
   * kind of source.
   */
  private final Provider<HousesSources> housesSourcesProvider;

  public HouseRepositoryFactory(AppModule module, Provider<HousesSources> housesSourcesProvider) {
    this.module = module;
    this.housesSourcesProvider = housesSourcesProvider;
  }

  public static HouseRepositoryFactory create(AppModule module,
      Provider<HousesSources> housesSourcesProvider) {
    return new HouseRepositoryFactory(module, housesSourcesProvider);
  }

  public static FamilyRepository proxyProvideHouseRepository(AppModule instance,
      HousesSources housesRepository) {
    return Preconditions.checkNotNull(instance.provideHouseRepository(housesRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FamilyRepository get() {
    // Each call resolves HousesSources again and wraps it in a new FamilyRepository.
    return proxyProvideHouseRepository(module, housesSourcesProvider.get());
  }
}
