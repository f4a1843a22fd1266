/*
 * Yields the Wi-Fi flag by calling AppModule.isEnabledWiFi with a Context from its provider, then
 * checking that the result is not null.
 */
package com.lornenex.recorder.app.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_IsEnabledWiFiFactory implements Factory<Boolean> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_IsEnabledWiFiFactory(
      AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Boolean get() {
    // Each get fetches the context and checks Wi-Fi again; nothing is stored between calls, so two
    // injections can see different values.
    return isEnabledWiFi(module, contextProvider.get());
  }

  public static AppModule_IsEnabledWiFiFactory create(AppModule module, Provider<Context> contextProvider) {
    return new AppModule_IsEnabledWiFiFactory(module, contextProvider);
  }

  /** Proxies {@link AppModule#isEnabledWiFi(Context)}. */
  public static Boolean isEnabledWiFi(AppModule instance, Context context) {
    // A null Boolean from the module raises NullPointerException here instead of reaching an
    // injection site that unboxes it.
    return Preconditions.checkNotNullFromProvides(instance.isEnabledWiFi(context));
  }
}
