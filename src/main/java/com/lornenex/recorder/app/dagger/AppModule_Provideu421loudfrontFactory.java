package com.lornenex.recorder.app.dagger;

import com.lornenex.recorder.network.RestService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Supplies a RestService from AppModule.provideСloudfront. The method name contains a non-ASCII
 * first letter, so it must be matched exactly when referenced.
 */
public final class AppModule_Provideu421loudfrontFactory implements Factory<RestService> {
  private final AppModule module;

  private final Provider<OkHttpClient.Builder> httpBuilderProvider;

  public AppModule_Provideu421loudfrontFactory(AppModule module,
      Provider<OkHttpClient.Builder> httpBuilderProvider) {
    this.module = module;
    this.httpBuilderProvider = httpBuilderProvider;
  }

  @Override
  public RestService get() {
    // The builder is taken per call and passed on; the method names here must stay identical to
    // the module's.
    return provideСloudfront(module, httpBuilderProvider.get());
  }

  public static AppModule_Provideu421loudfrontFactory create(AppModule module,
      Provider<OkHttpClient.Builder> httpBuilderProvider) {
    return new AppModule_Provideu421loudfrontFactory(module, httpBuilderProvider);
  }

  public static RestService provideСloudfront(AppModule instance,
      OkHttpClient.Builder httpBuilder) {
    // A null from the module method throws here and never reaches consumers.
    return Preconditions.checkNotNullFromProvides(instance.provideСloudfront(httpBuilder));
  }
}
