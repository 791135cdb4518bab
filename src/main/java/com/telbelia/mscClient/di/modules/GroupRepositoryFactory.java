/*
 * Supplies GroupRepository by resolving a GroupDataSource and an ApiHelper and passing them to
 * AppModule.provideGroupRepository. The data source needs Retrofit, which needs OkHttp, so a get()
 * may build the whole network chain.
 */
package com.telbelia.mscClient.di.modules;

import com.telbelia.mscClient.network.api.GroupRepository;
import com.telbelia.mscClient.network.sources.GroupDataSource;
import com.telbelia.mscClient.store.ApiHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupRepositoryFactory implements Factory<GroupRepository> {
  private final AppModule module;

  private final Provider<GroupDataSource> groupDataSourceProvider;

  private final Provider<ApiHelper> apiHelperProvider;

  public GroupRepositoryFactory(AppModule module,
      Provider<GroupDataSource> groupDataSourceProvider, Provider<ApiHelper> apiHelperProvider) {
    this.module = module;
    this.groupDataSourceProvider = groupDataSourceProvider;
    this.apiHelperProvider = apiHelperProvider;
  }

  public static GroupRepositoryFactory create(AppModule module,
      Provider<GroupDataSource> groupDataSourceProvider, Provider<ApiHelper> apiHelperProvider) {
    return new GroupRepositoryFactory(module, groupDataSourceProvider, apiHelperProvider);
  }

  public static GroupRepository proxyProvideGroupRepository(AppModule instance,
      GroupDataSource groupDataSource, ApiHelper apiHelper) {
    // Throws a NullPointerException with this message instead of returning null.
    return Preconditions.checkNotNull(instance.provideGroupRepository(groupDataSource, apiHelper), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GroupRepository get() {
    // The GroupDataSource is resolved before the ApiHelper because Java evaluates arguments left
    // to right. No result is kept between calls.
    return proxyProvideGroupRepository(module, groupDataSourceProvider.get(), apiHelperProvider.get());
  }
}
