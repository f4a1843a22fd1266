/*
 * Turns AppModule.provideCloudfront into a Factory of RestService: get() takes an
 * OkHttpClient.Builder from its Provider and hands it to the static provideCloudfront, which
 * passes the module's result through a null check.
 */
package com.lornenex.recorder.app.dagger;

import com.lornenex.recorder.network.RestService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies a RestService from AppModule.provideCloudfront.
 */
public final class AppModule_ProvideCloudfrontFactory implements Factory<RestService> {
  private final AppModule module;

  /**
   * Queried once per get(), so whether calls share a builder depends on how this Provider is
   * bound.
   */
  private final Provider<OkHttpClient.Builder> httpBuilderProvider;

  public AppModule_ProvideCloudfrontFactory(AppModule module,
      Provider<OkHttpClient.Builder> httpBuilderProvider) {
    this.module = module;
    this.httpBuilderProvider = httpBuilderProvider;
  }

  @Override
  public RestService get() {
    // Nothing is cached here, so each call runs the module method again.
    return provideCloudfront(module, httpBuilderProvider.get());
  }

  public static AppModule_ProvideCloudfrontFactory create(AppModule module,
      Provider<OkHttpClient.Builder> httpBuilderProvider) {
    return new AppModule_ProvideCloudfrontFactory(module, httpBuilderProvider);
  }

  public static RestService provideCloudfront(AppModule instance,
      OkHttpClient.Builder httpBuilder) {
    // Throws a NullPointerException if the module method returns null, rather than passing it on.
    return Preconditions.checkNotNullFromProvides(instance.provideCloudfront(httpBuilder));
  }
}
