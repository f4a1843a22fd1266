/*
 * Dagger factory for the count type list from TitlesModule. get() takes a Context from its
 * provider on each call and passes it to the static method, which a component can also call
 * directly. This class caches nothing, since @TitlesScope caching is applied by the component, and
 * a null from the module makes checkNotNullFromProvides throw.
 */
package com.lornenex.recorder.ui.fragments.credits.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class TitlesModule_GetCountTypeListFactory implements Factory<List<String>> {
  private final TitlesModule module;

  private final Provider<Context> contextProvider;

  public TitlesModule_GetCountTypeListFactory(TitlesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public List<String> get() {
    return getCountTypeList(module, contextProvider.get());
  }

  public static TitlesModule_GetCountTypeListFactory create(TitlesModule module,
      Provider<Context> contextProvider) {
    return new TitlesModule_GetCountTypeListFactory(module, contextProvider);
  }

  public static List<String> getCountTypeList(TitlesModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.getCountTypeList(context));
  }
}
