/*
 * Dagger factory for the no/yes list from TitlesModule. get() takes a Context from its provider on
 * each call and passes it to the static method, which a component can also call directly. A null
 * from the module makes checkNotNullFromProvides throw, and caching is left to the component.
 */
package com.lornenex.recorder.ui.fragments.credits.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class TitlesModule_GetYesNoListFactory implements Factory<List<String>> {
  private final TitlesModule module;

  private final Provider<Context> contextProvider;

  public TitlesModule_GetYesNoListFactory(TitlesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public List<String> get() {
    return getYesNoList(module, contextProvider.get());
  }

  public static TitlesModule_GetYesNoListFactory create(TitlesModule module,
      Provider<Context> contextProvider) {
    return new TitlesModule_GetYesNoListFactory(module, contextProvider);
  }

  public static List<String> getYesNoList(TitlesModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.getYesNoList(context));
  }
}
