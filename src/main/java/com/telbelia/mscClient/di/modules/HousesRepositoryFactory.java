/*
 * Supplies HousesSources by resolving an ApiHelper and a HousesDataSource and passing them, in
 * that order, to AppModule.provideHousesRepository. Its result is the input of both
 * FamilyRepository and HousesRepository.
 */
package com.telbelia.mscClient.di.modules;

import com.telbelia.mscClient.houses.HousesSources;
import com.telbelia.mscClient.network.sources.HousesDataSource;
import com.telbelia.mscClient.store.ApiHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HousesRepositoryFactory implements Factory<HousesSources> {
  private final AppModule module;

  private final Provider<ApiHelper> apiHelperProvider;

  private final Provider<HousesDataSource> housesDataSourceProvider;

  public HousesRepositoryFactory(AppModule module, Provider<ApiHelper> apiHelperProvider,
      Provider<HousesDataSource> housesDataSourceProvider) {
    this.module = module;
    this.apiHelperProvider = apiHelperProvider;
    this.housesDataSourceProvider = housesDataSourceProvider;
  }

  public static HousesRepositoryFactory create(AppModule module,
      Provider<ApiHelper> apiHelperProvider, Provider<HousesDataSource> housesDataSourceProvider) {
    return new HousesRepositoryFactory(module, apiHelperProvider, housesDataSourceProvider);
  }

  public static HousesSources proxyProvideHousesRepository(AppModule instance, ApiHelper apiHelper,
      HousesDataSource housesDataSource) {
    // A null from the module method fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideHousesRepository(apiHelper, housesDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public HousesSources get() {
    // The ApiHelper provider is asked first, then the data source provider, and each call yields a
    // new HousesSources.
    return proxyProvideHousesRepository(module, apiHelperProvider.get(), housesDataSourceProvider.get());
  }
}
