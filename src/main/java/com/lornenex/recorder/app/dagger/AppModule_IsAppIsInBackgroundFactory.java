/*
 * Yields the background flag by calling AppModule.isAppIsInBackground with a Context taken from
 * its provider, then checking that the result is not null.
 */
package com.lornenex.recorder.app.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_IsAppIsInBackgroundFactory implements Factory<Boolean> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_IsAppIsInBackgroundFactory(
      AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Boolean get() {
    // No caching: each get repeats the process or task query, so the answer reflects the moment of
    // the call rather than the time of injection.
    return isAppIsInBackground(module, contextProvider.get());
  }

  public static AppModule_IsAppIsInBackgroundFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_IsAppIsInBackgroundFactory(module, contextProvider);
  }

  /** Proxies {@link AppModule#isAppIsInBackground(Context)}. */
  public static Boolean isAppIsInBackground(AppModule instance, Context context) {
    // The module returns a boxed Boolean, which checkNotNullFromProvides passes through unless it
    // is null.
    return Preconditions.checkNotNullFromProvides(instance.isAppIsInBackground(context));
  }
}
