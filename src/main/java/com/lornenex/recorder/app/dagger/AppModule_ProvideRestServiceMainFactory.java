/*
 * Presents AppModule.provideRestServiceMain as a Factory of RestService: get() obtains an
 * OkHttpClient.Builder from the Provider and the static helper forwards it to the module, throwing
 * if the module returns null.
 */
package com.lornenex.recorder.app.dagger;

import com.lornenex.recorder.network.RestService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideRestServiceMainFactory implements Factory<RestService> {
  private final AppModule module;

  private final Provider<OkHttpClient.Builder> httpBuilderProvider;

  public AppModule_ProvideRestServiceMainFactory(AppModule module,
      Provider<OkHttpClient.Builder> httpBuilderProvider) {
    this.module = module;
    this.httpBuilderProvider = httpBuilderProvider;
  }

  @Override
  public RestService get() {
    // The builder is fetched before the module is called, so a failure in the Provider surfaces
    // here before provideRestServiceMain runs.
    return provideRestServiceMain(module, httpBuilderProvider.get());
  }

  public static AppModule_ProvideRestServiceMainFactory create(AppModule module,
      Provider<OkHttpClient.Builder> httpBuilderProvider) {
    return new AppModule_ProvideRestServiceMainFactory(module, httpBuilderProvider);
  }

  public static RestService provideRestServiceMain(AppModule instance,
      OkHttpClient.Builder httpBuilder) {
    // checkNotNullFromProvides turns a null return into an immediate NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideRestServiceMain(httpBuilder));
  }
}
