/*
 * Exposes AppModule.provideRestServiceApi as a Factory of RestService: get() asks its Provider for
 * an OkHttpClient.Builder and feeds it to the module through the static helper, which refuses a
 * null result.
 */
package com.lornenex.recorder.app.dagger;

import com.lornenex.recorder.network.RestService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideRestServiceApiFactory implements Factory<RestService> {
  private final AppModule module;

  /**
   * Read on every get(), never stored, so each RestService is built from whatever builder the
   * Provider yields at that moment.
   */
  private final Provider<OkHttpClient.Builder> httpBuilderProvider;

  public AppModule_ProvideRestServiceApiFactory(AppModule module,
      Provider<OkHttpClient.Builder> httpBuilderProvider) {
    this.module = module;
    this.httpBuilderProvider = httpBuilderProvider;
  }

  @Override
  public RestService get() {
    return provideRestServiceApi(module, httpBuilderProvider.get());
  }

  public static AppModule_ProvideRestServiceApiFactory create(AppModule module,
      Provider<OkHttpClient.Builder> httpBuilderProvider) {
    return new AppModule_ProvideRestServiceApiFactory(module, httpBuilderProvider);
  }

  /**
   * Callers that already hold a builder can use this directly and skip the Provider lookup.
   */
  public static RestService provideRestServiceApi(AppModule instance,
      OkHttpClient.Builder httpBuilder) {
    return Preconditions.checkNotNullFromProvides(instance.provideRestServiceApi(httpBuilder));
  }
}
