/*
 * Serves the OkHttp builder binding by calling AppModule.getHttpClient: get pulls a logging
 * interceptor from its provider and hands both to the static proxy, which the component may also
 * call directly.
 */
package com.lornenex.recorder.app.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class AppModule_GetHttpClientFactory implements Factory<OkHttpClient.Builder> {
  private final AppModule module;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public AppModule_GetHttpClientFactory(
      AppModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // This factory caches nothing and asks the provider on every get; the @AppScope on the module
    // method is what lets the component keep one builder.
    return getHttpClient(module, httpLoggingInterceptorProvider.get());
  }

  public static AppModule_GetHttpClientFactory create(
      AppModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new AppModule_GetHttpClientFactory(module, httpLoggingInterceptorProvider);
  }

  /** Proxies {@link AppModule#getHttpClient(HttpLoggingInterceptor)}. */
  public static OkHttpClient.Builder getHttpClient(
      AppModule instance,
      HttpLoggingInterceptor httpLoggingInterceptor) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, since a
    // @Provides method without @Nullable may not yield null.
    return Preconditions.checkNotNullFromProvides(instance.getHttpClient(httpLoggingInterceptor));
  }
}
