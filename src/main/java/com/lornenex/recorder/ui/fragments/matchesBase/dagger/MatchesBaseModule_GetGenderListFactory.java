/*
 * Dagger factory for the gender name list. Each get() takes a Context from its provider and calls
 * MatchesBaseModule.getGenderList with it. The static getGenderList wraps that call in
 * Preconditions.checkNotNullFromProvides, and create is the static entry used to build the
 * factory.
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
public final class MatchesBaseModule_GetGenderListFactory implements Factory<List<String>> {
  private final MatchesBaseModule module;

  private final Provider<Context> contextProvider;

  public MatchesBaseModule_GetGenderListFactory(MatchesBaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public List<String> get() {
    // Nothing is cached here: every call fetches a context again and asks the module again.
    return getGenderList(module, contextProvider.get());
  }

  public static MatchesBaseModule_GetGenderListFactory create(MatchesBaseModule module,
      Provider<Context> contextProvider) {
    return new MatchesBaseModule_GetGenderListFactory(module, contextProvider);
  }

  public static List<String> getGenderList(MatchesBaseModule instance, Context context) {
    // A null list from the module method raises a NullPointerException here instead of being
    // injected.
    return Preconditions.checkNotNullFromProvides(instance.getGenderList(context));
  }
}
