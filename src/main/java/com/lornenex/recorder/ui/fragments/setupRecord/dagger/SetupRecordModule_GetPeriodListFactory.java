/*
 * Provides the period list for injection from two inputs: each get resolves both a Context and a
 * MatchModel from their providers and passes them to SetupRecordModule.getPeriodList, so the list
 * follows whatever match the MatchModel provider returns at that moment.
 */
package com.lornenex.recorder.ui.fragments.setupRecord.dagger;

import android.content.Context;

import com.lornenex.recorder.model.MatchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class SetupRecordModule_GetPeriodListFactory implements Factory<List<String>> {
  private final SetupRecordModule module;

  private final Provider<Context> contextProvider;

  private final Provider<MatchModel> matchModelProvider;

  public SetupRecordModule_GetPeriodListFactory(SetupRecordModule module,
      Provider<Context> contextProvider, Provider<MatchModel> matchModelProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.matchModelProvider = matchModelProvider;
  }

  @Override
  public List<String> get() {
    // Both providers are read on every call, Context first and then MatchModel, with no caching.
    return getPeriodList(module, contextProvider.get(), matchModelProvider.get());
  }

  public static SetupRecordModule_GetPeriodListFactory create(SetupRecordModule module,
      Provider<Context> contextProvider, Provider<MatchModel> matchModelProvider) {
    return new SetupRecordModule_GetPeriodListFactory(module, contextProvider, matchModelProvider);
  }

  public static List<String> getPeriodList(SetupRecordModule instance, Context context,
      MatchModel matchModel) {
    // A null module result throws NullPointerException here through checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(instance.getPeriodList(context, matchModel));
  }
}
