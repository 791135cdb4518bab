/*
 * Supplies Retrofit by resolving an OkHttpClient and a Gson and passing them to
 * AppModule.provideRetrofit, which reads the base URL system property at that moment.
 */
package com.telbelia.mscClient.di.modules;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
  private final AppModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Gson> gsonProvider;

  public RetrofitFactory(AppModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.gsonProvider = gsonProvider;
  }

  public static RetrofitFactory create(AppModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Gson> gsonProvider) {
    return new RetrofitFactory(module, okHttpClientProvider, gsonProvider);
  }

  public static Retrofit proxyProvideRetrofit(AppModule instance, OkHttpClient client, Gson gson) {
    // checkNotNull throws a NullPointerException with this message if provideRetrofit returns
    // null.
    return Preconditions.checkNotNull(instance.provideRetrofit(client, gson), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public Retrofit get() {
    // The client is resolved before Gson, and each call builds a new Retrofit around whatever
    // client the provider returns.
    return proxyProvideRetrofit(module, okHttpClientProvider.get(), gsonProvider.get());
  }
}
