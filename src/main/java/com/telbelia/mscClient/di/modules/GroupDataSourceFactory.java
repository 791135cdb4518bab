/*
 * Supplies GroupDataSource by resolving Retrofit from its provider on each get() and passing it to
 * AppModule.provideGroupDataSource.
 */
package com.telbelia.mscClient.di.modules;

import com.telbelia.mscClient.network.sources.GroupDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class GroupDataSourceFactory implements Factory<GroupDataSource> {
  private final AppModule module;

  private final Provider<Retrofit> retrofitProvider;

  public GroupDataSourceFactory(AppModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  public static GroupDataSourceFactory create(AppModule module,
      Provider<Retrofit> retrofitProvider) {
    return new GroupDataSourceFactory(module, retrofitProvider);
  }

  public static GroupDataSource proxyProvideGroupDataSource(AppModule instance, Retrofit retrofit) {
    // checkNotNull turns a null from the module method into a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideGroupDataSource(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GroupDataSource get() {
    // A new Retrofit-created proxy is returned on every call, and the factory stores only the
    // module and the provider.
    return proxyProvideGroupDataSource(module, retrofitProvider.get());
  }
}
