/*
 * Supplies the logging interceptor by calling AppModule.getHttpLoggingInterceptor on the held
 * module; with no dependencies, get and the static proxy do the same work.
 */
package com.lornenex.recorder.app.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class AppModule_GetHttpLoggingInterceptorFactory
    implements Factory<HttpLoggingInterceptor> {
  private final AppModule module;

  public AppModule_GetHttpLoggingInterceptorFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return getHttpLoggingInterceptor(module);
  }

  public static AppModule_GetHttpLoggingInterceptorFactory create(AppModule module) {
    return new AppModule_GetHttpLoggingInterceptorFactory(module);
  }

  /** Proxies {@link AppModule#getHttpLoggingInterceptor()}. */
  public static HttpLoggingInterceptor getHttpLoggingInterceptor(AppModule instance) {
    // A null from the module becomes a NullPointerException here rather than a null added to the
    // client builder.
    return Preconditions.checkNotNullFromProvides(instance.getHttpLoggingInterceptor());
  }
}
