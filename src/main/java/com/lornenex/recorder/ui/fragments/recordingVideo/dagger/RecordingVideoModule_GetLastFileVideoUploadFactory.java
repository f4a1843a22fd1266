/*
 * Exposes RecordingVideoModule.getLastFileVideoUpload as a Dagger Factory. Each get() reads a
 * DBService and a MatchModel from their providers and calls the module method, so the query runs
 * again on every call; any caching comes from the scoped component. Unlike the match-periods
 * factory, it adds no not-null check, so a null result for a match without uploads is passed
 * through.
 */
package com.lornenex.recorder.ui.fragments.recordingVideo.dagger;

import com.lornenex.recorder.db.DBService;
import com.lornenex.recorder.model.MatchModel;
import com.lornenex.recorder.model.recordingVideo.FileVideoUpload;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordingVideoModule_GetLastFileVideoUploadFactory implements Factory<FileVideoUpload> {
  private final RecordingVideoModule module;

  private final Provider<DBService> dbServiceProvider;

  private final Provider<MatchModel> matchModelProvider;

  public RecordingVideoModule_GetLastFileVideoUploadFactory(RecordingVideoModule module,
      Provider<DBService> dbServiceProvider, Provider<MatchModel> matchModelProvider) {
    this.module = module;
    this.dbServiceProvider = dbServiceProvider;
    this.matchModelProvider = matchModelProvider;
  }

  @Override
  public FileVideoUpload get() {
    // Both providers are read on each call, so the MatchModel current at that moment decides which
    // match and half are queried.
    return getLastFileVideoUpload(module, dbServiceProvider.get(), matchModelProvider.get());
  }

  public static RecordingVideoModule_GetLastFileVideoUploadFactory create(
      RecordingVideoModule module, Provider<DBService> dbServiceProvider,
      Provider<MatchModel> matchModelProvider) {
    return new RecordingVideoModule_GetLastFileVideoUploadFactory(module, dbServiceProvider, matchModelProvider);
  }

  /**
   * Static entry point that lets a caller holding a module instance run the provision without
   * creating a factory.
   */
  public static FileVideoUpload getLastFileVideoUpload(RecordingVideoModule instance,
      DBService dbService, MatchModel matchModel) {
    return instance.getLastFileVideoUpload(dbService, matchModel);
  }
}
