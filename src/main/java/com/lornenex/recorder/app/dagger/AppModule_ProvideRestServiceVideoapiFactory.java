/*
 * Wraps AppModule.provideRestServiceVideoapi as a Factory of RestService: get() gets an
 * OkHttpClient.Builder from its Provider and the static helper forwards it to the module,
 * rejecting a null return.
 */
package com.lornenex.recorder.app.dagger;

import com.lornenex.recorder.network.RestService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideRestServiceVideoapiFactory implements Factory<RestService> {
  private final AppModule module;

  /**
   * Not read until get(), so creating the factory triggers no work in the Provider.
   */
  private final Provider<OkHttpClient.Builder> httpBuilderProvider;

  public AppModule_ProvideRestServiceVideoapiFactory(AppModule module,
      Provider<OkHttpClient.Builder> httpBuilderProvider) {
    this.module = module;
    this.httpBuilderProvider = httpBuilderProvider;
  }

  @Override
  public RestService get() {
    // No caching: two calls mean two module calls and possibly two RestService objects.
    return provideRestServiceVideoapi(module, httpBuilderProvider.get());
  }

  public static AppModule_ProvideRestServiceVideoapiFactory create(AppModule module,
      Provider<OkHttpClient.Builder> httpBuilderProvider) {
    return new AppModule_ProvideRestServiceVideoapiFactory(module, httpBuilderProvider);
  }

  public static RestService provideRestServiceVideoapi(AppModule instance,
      OkHttpClient.Builder httpBuilder) {
    // Usable without an instance when the caller already has a builder.
    return Preconditions.checkNotNullFromProvides(instance.provideRestServiceVideoapi(httpBuilder));
  }
}
