/*
 * Serves the servicelogi RestService by calling AppModule.provideLogi with an OkHttp builder taken
 * from its provider, then checking that the result is not null.
 */
package com.lornenex.recorder.app.dagger;

import com.lornenex.recorder.network.RestService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideLogiFactory implements Factory<RestService> {
  private final AppModule module;

  private final Provider<OkHttpClient.Builder> httpBuilderProvider;

  public AppModule_ProvideLogiFactory(
      AppModule module,
      Provider<OkHttpClient.Builder> httpBuilderProvider) {
    this.module = module;
    this.httpBuilderProvider = httpBuilderProvider;
  }

  @Override
  public RestService get() {
    // The builder is fetched on every get, and the module builds a new client and Retrofit
    // instance each time, so only the app scope applied around this factory keeps one RestService.
    return provideLogi(module, httpBuilderProvider.get());
  }

  public static AppModule_ProvideLogiFactory create(
      AppModule module,
      Provider<OkHttpClient.Builder> httpBuilderProvider) {
    return new AppModule_ProvideLogiFactory(module, httpBuilderProvider);
  }

  /** Proxies {@link AppModule#provideLogi(OkHttpClient.Builder)}. */
  public static RestService provideLogi(
      AppModule instance,
      OkHttpClient.Builder httpBuilder) {
    // Throws NullPointerException if provideLogi returns null instead of letting a null service
    // reach its callers.
    return Preconditions.checkNotNullFromProvides(instance.provideLogi(httpBuilder));
  }
}
