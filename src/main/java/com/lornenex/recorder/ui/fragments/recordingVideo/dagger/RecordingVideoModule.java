/*
 * Supplies the recording-video screen with two values read through DBService for the current
 * MatchModel: the match's period list and the last file upload for the selected half. Both methods
 * collect the query result inside a subscribe callback into an AtomicReference and read it right
 * after subscribe returns. They therefore rely on the query emitting before subscribe returns;
 * otherwise the reference is still empty when it is read.
 */
package com.lornenex.recorder.ui.fragments.recordingVideo.dagger;

import com.lornenex.recorder.db.DBService;
import com.lornenex.recorder.model.MatchModel;
import com.lornenex.recorder.model.MatchPeriodData;
import com.lornenex.recorder.model.recordingVideo.FileVideoUpload;

import dagger.Module;
import dagger.Provides;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

@Module
public class RecordingVideoModule {

    @RecordingVideoScope
    @Provides
    List<MatchPeriodData> getMatchPeriods(DBService dbService, MatchModel matchModel) {
        final AtomicReference<List<MatchPeriodData>> matchPeriods = new AtomicReference<>();
        dbService.getAllByParamInt(MatchPeriodData.class, "idMatch", matchModel.getIdMatch()).subscribe(
                (realmPeriods) -> matchPeriods.set(dbService.getCopyListRealm(realmPeriods))
        );
        // A null here is rejected by the factory's not-null check when the list is provided; an
        // empty list passes.
        return matchPeriods.get();
    }


    @RecordingVideoScope
    @Provides
    FileVideoUpload getLastFileVideoUpload(DBService dbService, MatchModel matchModel) {
        // The query filters by match id and by the selected half, turned into a string, e.g. half
        // 2 becomes "2", and sorts on numberEpisode.
        final AtomicReference<List<FileVideoUpload>> fileVideoUpload = new AtomicReference<>();

        dbService.getAllByParamIntStringSortParamString(FileVideoUpload.class,
                "matchId", matchModel.getIdMatch(),
                "half", String.valueOf(matchModel.getSelectedHalf()), "numberEpisode")
                .subscribe(
                        listData -> {
                            fileVideoUpload.set(dbService.getCopyListRealm(listData));
                        }
                );
        // The last element in the numberEpisode order is returned; no uploads for this match and
        // half gives null, which injection sites must accept.
        if (fileVideoUpload.get().size() > 0)
            return fileVideoUpload.get().get(fileVideoUpload.get().size() - 1);
        else
            return null;
    }

}
