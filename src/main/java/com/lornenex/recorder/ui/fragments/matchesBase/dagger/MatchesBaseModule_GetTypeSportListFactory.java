/*
 * Dagger factory for the sport type name list. Each get() takes a Context from its provider and
 * passes it to MatchesBaseModule.getTypeSportList. The static getTypeSportList wraps that call in
 * Preconditions.checkNotNullFromProvides, and create is the static way to build the factory.
 */
package com.lornenex.recorder.ui.fragments.matchesBase.dagger;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MatchesBaseModule_GetTypeSportListFactory implements Factory<List<String>> {
  private final MatchesBaseModule module;

  private final Provider<Context> contextProvider;

  public MatchesBaseModule_GetTypeSportListFactory(MatchesBaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public List<String> get() {
    // Nothing is cached here: every call fetches a context again and calls the module again.
    return getTypeSportList(module, contextProvider.get());
  }

  public static MatchesBaseModule_GetTypeSportListFactory create(MatchesBaseModule module,
      Provider<Context> contextProvider) {
    return new MatchesBaseModule_GetTypeSportListFactory(module, contextProvider);
  }

  public static List<String> getTypeSportList(MatchesBaseModule instance, Context context) {
    // A null list from the module method raises a NullPointerException here instead of reaching
    // the injection site.
    return Preconditions.checkNotNullFromProvides(instance.getTypeSportList(context));
  }
}
