/*
 * Backs AppModule.provideRestServiceSellers with a Factory of RestService: get() pulls an
 * OkHttpClient.Builder from the Provider, and the static helper hands it to the module and
 * null-checks what comes back.
 */
package com.lornenex.recorder.app.dagger;

import com.lornenex.recorder.network.RestService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideRestServiceSellersFactory implements Factory<RestService> {
  private final AppModule module;

  /**
   * Consulted on each get() and not cached, so the builder passed on follows the Provider's own
   * binding.
   */
  private final Provider<OkHttpClient.Builder> httpBuilderProvider;

  public AppModule_ProvideRestServiceSellersFactory(AppModule module,
      Provider<OkHttpClient.Builder> httpBuilderProvider) {
    this.module = module;
    this.httpBuilderProvider = httpBuilderProvider;
  }

  @Override
  public RestService get() {
    // No result is stored, so every call produces a fresh call to the module method.
    return provideRestServiceSellers(module, httpBuilderProvider.get());
  }

  public static AppModule_ProvideRestServiceSellersFactory create(AppModule module,
      Provider<OkHttpClient.Builder> httpBuilderProvider) {
    return new AppModule_ProvideRestServiceSellersFactory(module, httpBuilderProvider);
  }

  public static RestService provideRestServiceSellers(AppModule instance,
      OkHttpClient.Builder httpBuilder) {
    // Static so callers can pass a builder they already hold.
    return Preconditions.checkNotNullFromProvides(instance.provideRestServiceSellers(httpBuilder));
  }
}
