/*
 * Wraps AppModule.provideRestServiceCredits as a Factory of RestService: each get() fetches an
 * OkHttpClient.Builder from the Provider and passes it with the module to the static helper, which
 * checks the result for null.
 */
package com.lornenex.recorder.app.dagger;

import com.lornenex.recorder.network.RestService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideRestServiceCreditsFactory implements Factory<RestService> {
  private final AppModule module;

  private final Provider<OkHttpClient.Builder> httpBuilderProvider;

  public AppModule_ProvideRestServiceCreditsFactory(AppModule module,
      Provider<OkHttpClient.Builder> httpBuilderProvider) {
    this.module = module;
    this.httpBuilderProvider = httpBuilderProvider;
  }

  @Override
  public RestService get() {
    // The factory keeps no result, so two calls invoke the module method twice, and any
    // single-instance behaviour has to come from whatever wraps this factory.
    return provideRestServiceCredits(module, httpBuilderProvider.get());
  }

  public static AppModule_ProvideRestServiceCreditsFactory create(AppModule module,
      Provider<OkHttpClient.Builder> httpBuilderProvider) {
    return new AppModule_ProvideRestServiceCreditsFactory(module, httpBuilderProvider);
  }

  public static RestService provideRestServiceCredits(AppModule instance,
      OkHttpClient.Builder httpBuilder) {
    // A null from the module method ends in a NullPointerException here, not a null RestService.
    return Preconditions.checkNotNullFromProvides(instance.provideRestServiceCredits(httpBuilder));
  }
}
