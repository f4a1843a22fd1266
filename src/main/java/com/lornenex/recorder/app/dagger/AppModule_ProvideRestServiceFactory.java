/*
 * Adapts AppModule.provideRestService to a Factory of RestService: get() draws an
 * OkHttpClient.Builder from the Provider and the static helper calls the module with it, rejecting
 * a null return.
 */
package com.lornenex.recorder.app.dagger;

import com.lornenex.recorder.network.RestService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideRestServiceFactory implements Factory<RestService> {
  private final AppModule module;

  /**
   * Resolved lazily inside get(), so building this factory does not yet create any builder.
   */
  private final Provider<OkHttpClient.Builder> httpBuilderProvider;

  public AppModule_ProvideRestServiceFactory(AppModule module,
      Provider<OkHttpClient.Builder> httpBuilderProvider) {
    this.module = module;
    this.httpBuilderProvider = httpBuilderProvider;
  }

  @Override
  public RestService get() {
    return provideRestService(module, httpBuilderProvider.get());
  }

  public static AppModule_ProvideRestServiceFactory create(AppModule module,
      Provider<OkHttpClient.Builder> httpBuilderProvider) {
    return new AppModule_ProvideRestServiceFactory(module, httpBuilderProvider);
  }

  /**
   * Works without a factory instance, given a module and a builder, and gives the same null check
   * as get().
   */
  public static RestService provideRestService(AppModule instance,
      OkHttpClient.Builder httpBuilder) {
    return Preconditions.checkNotNullFromProvides(instance.provideRestService(httpBuilder));
  }
}
