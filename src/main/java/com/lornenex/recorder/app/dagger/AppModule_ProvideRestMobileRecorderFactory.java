/*
 * Serves the mobilerecorder RestService by calling AppModule.provideRestMobileRecorder with an
 * OkHttp builder from its provider, then checking that the result is not null.
 */
package com.lornenex.recorder.app.dagger;

import com.lornenex.recorder.network.RestService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideRestMobileRecorderFactory implements Factory<RestService> {
  private final AppModule module;

  private final Provider<OkHttpClient.Builder> httpBuilderProvider;

  public AppModule_ProvideRestMobileRecorderFactory(
      AppModule module,
      Provider<OkHttpClient.Builder> httpBuilderProvider) {
    this.module = module;
    this.httpBuilderProvider = httpBuilderProvider;
  }

  @Override
  public RestService get() {
    // Each get pulls the builder and builds a fresh client and Retrofit proxy through the module;
    // only the app scope around this factory keeps a single instance.
    return provideRestMobileRecorder(module, httpBuilderProvider.get());
  }

  public static AppModule_ProvideRestMobileRecorderFactory create(
      AppModule module,
      Provider<OkHttpClient.Builder> httpBuilderProvider) {
    return new AppModule_ProvideRestMobileRecorderFactory(module, httpBuilderProvider);
  }

  /** Proxies {@link AppModule#provideRestMobileRecorder(OkHttpClient.Builder)}. */
  public static RestService provideRestMobileRecorder(
      AppModule instance,
      OkHttpClient.Builder httpBuilder) {
    // A null from the module raises NullPointerException here, so a missing service shows up at
    // provision time rather than on first use.
    return Preconditions.checkNotNullFromProvides(instance.provideRestMobileRecorder(httpBuilder));
  }
}
