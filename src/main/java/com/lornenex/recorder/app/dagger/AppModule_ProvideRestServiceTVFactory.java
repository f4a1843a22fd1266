/*
 * Makes AppModule.provideRestServiceTV available as a Factory of RestService: get() takes an
 * OkHttpClient.Builder from the Provider and the static helper passes it to the module, failing on
 * a null result.
 */
package com.lornenex.recorder.app.dagger;

import com.lornenex.recorder.network.RestService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideRestServiceTVFactory implements Factory<RestService> {
  private final AppModule module;

  private final Provider<OkHttpClient.Builder> httpBuilderProvider;

  public AppModule_ProvideRestServiceTVFactory(AppModule module,
      Provider<OkHttpClient.Builder> httpBuilderProvider) {
    this.module = module;
    this.httpBuilderProvider = httpBuilderProvider;
  }

  @Override
  public RestService get() {
    // Each call asks the Provider again and reruns the module method; nothing is reused between
    // calls.
    return provideRestServiceTV(module, httpBuilderProvider.get());
  }

  public static AppModule_ProvideRestServiceTVFactory create(AppModule module,
      Provider<OkHttpClient.Builder> httpBuilderProvider) {
    return new AppModule_ProvideRestServiceTVFactory(module, httpBuilderProvider);
  }

  public static RestService provideRestServiceTV(AppModule instance,
      OkHttpClient.Builder httpBuilder) {
    // A null from provideRestServiceTV raises a NullPointerException here instead of reaching the
    // caller.
    return Preconditions.checkNotNullFromProvides(instance.provideRestServiceTV(httpBuilder));
  }
}
