/*
 * Serves the language code by calling AppModule.provideLanguageForService on the held module and
 * checking that the string is not null.
 */
package com.lornenex.recorder.app.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideLanguageForServiceFactory implements Factory<String> {
  private final AppModule module;

  public AppModule_ProvideLanguageForServiceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // Each call reads the default locale again; the single value seen by consumers comes from the
    // scope applied around this factory.
    return provideLanguageForService(module);
  }

  public static AppModule_ProvideLanguageForServiceFactory create(AppModule module) {
    return new AppModule_ProvideLanguageForServiceFactory(module);
  }

  /** Proxies {@link AppModule#provideLanguageForService()}. */
  public static String provideLanguageForService(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideLanguageForService());
  }
}
