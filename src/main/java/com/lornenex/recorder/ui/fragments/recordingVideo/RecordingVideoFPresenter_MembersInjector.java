/*
 * Assigns two fields of a RecordingVideoFPresenter from Dagger providers. The constructor, or
 * create, stores the providers. injectMembers then takes one value from each provider and passes
 * it to the static inject methods, which write straight into the presenter's fields. Those static
 * methods can also be called alone with values already in hand.
 */
package com.lornenex.recorder.ui.fragments.recordingVideo;

import com.lornenex.recorder.model.MatchPeriodData;
import com.lornenex.recorder.model.recordingVideo.FileVideoUpload;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

public final class RecordingVideoFPresenter_MembersInjector
    implements MembersInjector<RecordingVideoFPresenter> {
  private final Provider<List<MatchPeriodData>> periodDataListProvider;

  private final Provider<FileVideoUpload> lastFileVideoUploadProvider;

  public RecordingVideoFPresenter_MembersInjector(
      Provider<List<MatchPeriodData>> periodDataListProvider,
      Provider<FileVideoUpload> lastFileVideoUploadProvider) {
    this.periodDataListProvider = periodDataListProvider;
    this.lastFileVideoUploadProvider = lastFileVideoUploadProvider;
  }

  public static MembersInjector<RecordingVideoFPresenter> create(
      Provider<List<MatchPeriodData>> periodDataListProvider,
      Provider<FileVideoUpload> lastFileVideoUploadProvider) {
    return new RecordingVideoFPresenter_MembersInjector(
        periodDataListProvider, lastFileVideoUploadProvider);
  }

  @Override
  public void injectMembers(RecordingVideoFPresenter instance) {
    // get is called on every injectMembers call, so each injection receives whatever the providers
    // return at that moment.
    injectPeriodDataList(instance, periodDataListProvider.get());
    injectLastFileVideoUpload(instance, lastFileVideoUploadProvider.get());
  }

  public static void injectPeriodDataList(
      RecordingVideoFPresenter instance, List<MatchPeriodData> periodDataList) {
    // Direct assignment needs the presenter's field to be visible within this package.
    instance.periodDataList = periodDataList;
  }

  public static void injectLastFileVideoUpload(
      RecordingVideoFPresenter instance, FileVideoUpload lastFileVideoUpload) {
    instance.lastFileVideoUpload = lastFileVideoUpload;
  }
}
