/*
 * Yields the connectivity flag by calling AppModule.isOnline with a Context from its provider,
 * then checking that the result is not null.
 */
package com.lornenex.recorder.app.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_IsOnlineFactory implements Factory<Boolean> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_IsOnlineFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Boolean get() {
    // No value is kept between calls, so each get asks ConnectivityManager again, which is what
    // lets serviceUpload see the current state.
    return isOnline(module, contextProvider.get());
  }

  public static AppModule_IsOnlineFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_IsOnlineFactory(module, contextProvider);
  }

  /** Proxies {@link AppModule#isOnline(Context)}. */
  public static Boolean isOnline(AppModule instance, Context context) {
    // Passes the module's Boolean through, or throws NullPointerException if it is null.
    return Preconditions.checkNotNullFromProvides(instance.isOnline(context));
  }
}
