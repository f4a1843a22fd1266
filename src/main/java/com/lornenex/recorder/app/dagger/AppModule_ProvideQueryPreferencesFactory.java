/*
 * Serves QueryPreferences by calling AppModule.provideQueryPreferences with SharedPreferences
 * taken from its provider, then checking that the result is not null.
 */
package com.lornenex.recorder.app.dagger;

import android.content.SharedPreferences;

import com.lornenex.recorder.preferences.QueryPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideQueryPreferencesFactory
    implements Factory<QueryPreferences> {
  private final AppModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AppModule_ProvideQueryPreferencesFactory(
      AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public QueryPreferences get() {
    // Each get asks the provider for the preferences again and passes them in; the module wraps
    // them in a new QueryPreferences every time, so sharing one wrapper depends on the app scope
    // around this factory.
    return provideQueryPreferences(module, sharedPreferencesProvider.get());
  }

  public static AppModule_ProvideQueryPreferencesFactory create(
      AppModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AppModule_ProvideQueryPreferencesFactory(module, sharedPreferencesProvider);
  }

  /** Proxies {@link AppModule#provideQueryPreferences(SharedPreferences)}. */
  public static QueryPreferences provideQueryPreferences(
      AppModule instance,
      SharedPreferences sharedPreferences) {
    // The null check turns a null from the module into a NullPointerException at provision time
    // rather than a failure later at a call site.
    return Preconditions.checkNotNullFromProvides(instance.provideQueryPreferences(sharedPreferences));
  }
}
