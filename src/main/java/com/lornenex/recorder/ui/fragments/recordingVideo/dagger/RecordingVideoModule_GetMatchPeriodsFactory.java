/*
 * Exposes RecordingVideoModule.getMatchPeriods as a Dagger Factory for a List of MatchPeriodData.
 * get() reads a DBService and a MatchModel from the injected providers on each call and delegates
 * to the static getMatchPeriods, which runs the module's database query and checks its result.
 */
package com.lornenex.recorder.ui.fragments.recordingVideo.dagger;

import com.lornenex.recorder.db.DBService;
import com.lornenex.recorder.model.MatchModel;
import com.lornenex.recorder.model.MatchPeriodData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

public final class RecordingVideoModule_GetMatchPeriodsFactory implements Factory<List<MatchPeriodData>> {
  private final RecordingVideoModule module;

  private final Provider<DBService> dbServiceProvider;

  private final Provider<MatchModel> matchModelProvider;

  public RecordingVideoModule_GetMatchPeriodsFactory(RecordingVideoModule module,
      Provider<DBService> dbServiceProvider, Provider<MatchModel> matchModelProvider) {
    this.module = module;
    this.dbServiceProvider = dbServiceProvider;
    this.matchModelProvider = matchModelProvider;
  }

  @Override
  public List<MatchPeriodData> get() {
    return getMatchPeriods(module, dbServiceProvider.get(), matchModelProvider.get());
  }

  public static RecordingVideoModule_GetMatchPeriodsFactory create(RecordingVideoModule module,
      Provider<DBService> dbServiceProvider, Provider<MatchModel> matchModelProvider) {
    return new RecordingVideoModule_GetMatchPeriodsFactory(module, dbServiceProvider, matchModelProvider);
  }

  public static List<MatchPeriodData> getMatchPeriods(RecordingVideoModule instance,
      DBService dbService, MatchModel matchModel) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, for
    // example when the query has not emitted by the time subscribe returns; an empty list is
    // returned unchanged.
    return Preconditions.checkNotNullFromProvides(instance.getMatchPeriods(dbService, matchModel));
  }
}
