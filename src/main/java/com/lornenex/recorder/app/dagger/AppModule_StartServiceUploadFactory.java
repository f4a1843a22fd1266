/*
 * Exposes AppModule.startServiceUpload as a Factory of Boolean: get() reads two Boolean values
 * from their Providers, unboxes them into the module call and null-checks the Boolean that comes
 * back.
 */
package com.lornenex.recorder.app.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_StartServiceUploadFactory implements Factory<Boolean> {
  private final AppModule module;

  private final Provider<Boolean> isOnlineProvider;

  /**
   * Like isOnlineProvider, this is read again on each get(), so the answer can change between
   * calls.
   */
  private final Provider<Boolean> isAppIsInBackgroundProvider;

  public AppModule_StartServiceUploadFactory(AppModule module,
      Provider<Boolean> isOnlineProvider, Provider<Boolean> isAppIsInBackgroundProvider) {
    this.module = module;
    this.isOnlineProvider = isOnlineProvider;
    this.isAppIsInBackgroundProvider = isAppIsInBackgroundProvider;
  }

  @Override
  public Boolean get() {
    // Auto-unboxing of a null from either Provider throws a NullPointerException before the module
    // runs; isOnline is read first, so it fails first.
    return startServiceUpload(module, isOnlineProvider.get(), isAppIsInBackgroundProvider.get());
  }

  public static AppModule_StartServiceUploadFactory create(AppModule module,
      Provider<Boolean> isOnlineProvider, Provider<Boolean> isAppIsInBackgroundProvider) {
    return new AppModule_StartServiceUploadFactory(module, isOnlineProvider, isAppIsInBackgroundProvider);
  }

  public static Boolean startServiceUpload(AppModule instance, boolean isOnline,
      boolean isAppIsInBackground) {
    // The boxed result must be non-null, or checkNotNullFromProvides throws.
    return Preconditions.checkNotNullFromProvides(instance.startServiceUpload(isOnline, isAppIsInBackground));
  }
}
