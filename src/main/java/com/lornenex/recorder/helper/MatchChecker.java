package com.lornenex.recorder.helper;

import com.lornenex.recorder.db.DBService;
import com.lornenex.recorder.model.LinkFileItem;
import com.lornenex.recorder.model.MatchModel;
import com.lornenex.recorder.model.recordingVideo.FileVideoUpload;

import java.util.Calendar;
import java.util.List;

/**
 * Checks match state in the database and removes matches whose uploads are done.
 */
public class MatchChecker
{
    private DBService dbService;

    public MatchChecker(DBService dbService)
    {
        this.dbService = dbService;
    }

    /**Последний матч, если он не закончен и его время не старше 3 часов
     */
    public MatchModel checkLastMatch(List<MatchModel> list)
    {
        if (list.isEmpty())
        {
            return null;
        }

        MatchModel lastMatch = list.get(list.size() - 1);

        Calendar calendar = Calendar.getInstance();
        // Cutoff is now minus three hours, compared with getTimestamp() in milliseconds.
        calendar.add(Calendar.HOUR, -3);

        if (lastMatch.getTimestamp() > calendar.getTimeInMillis() && !lastMatch.isMatchEnd())
        {
            return lastMatch;
        }
        return null;
    }


    /**
     * For every ended match, checks pending uploads and deletes the match once none remain.
     */
    public synchronized void cleanUploadedMatches()
    {
        //find all matches with matchEnd
        dbService.getAllByParamBoolean(MatchModel.class, "matchEnd", true).subscribe(
                result ->
                {
                    // Works on copies of the Realm results, so the objects can be used after the
                    // query result is gone.
                    checkUploadedFiles(dbService.getCopyListRealm(result));
                }
        );

    }

    /**Find all files whose upload is not completed
     */
    private void checkUploadedFiles(List<MatchModel> list)
    {
        for (MatchModel matchModel : list)
        {
            // Each match runs its own query and callback, so cleanup of each match happens
            // independently.
            dbService.getAllByParamIntBoolean(FileVideoUpload.class,
                    "matchId",
                    matchModel.getIdMatch(),
                    "isDone",
                    false).subscribe(
                    result ->
                    {
                        cleanDataDoneInDB(dbService.getCopyListRealm(result), matchModel);
                    }
            );
        }
    }

    /**If no unfinished files remain, delete the match, its files and records
     */
    private void cleanDataDoneInDB(List<FileVideoUpload> infoFiles, MatchModel matchModel)
    {
        // Cleans up only when no upload with isDone false remains. The local files go first, then
        // the match record, then its file records.
        if (infoFiles.size() == 0)
        {
            removeFile(matchModel);
            dbService.deleteAllByParamInt(MatchModel.class, "idMatch", matchModel.getIdMatch()).subscribe();
            dbService.deleteAllByParamInt(FileVideoUpload.class, "matchId", matchModel.getIdMatch()).subscribe();
        }
    }

    /**Delete match files locally
     */
    private boolean removeFile(MatchModel matchModel)
    {
        new FilesHelper().deleteAllFiles(matchModel);
        return true;
    }

    /**Mark all matches as ended
     */
    public void setMatchEndRecord()
    {
        dbService.getAll(MatchModel.class).subscribe(resultMatches ->
        {
            endMatchesAndLastFiles(dbService.getCopyListRealm(resultMatches));
        });

    }

    /**Mark the last file of each match and the match itself as ended
     */
    private void endMatchesAndLastFiles(List<MatchModel> myListMatch)
    {
        for (MatchModel matchModel : myListMatch)
        {
            // Flagging the last file happens in the query callback, so setEndMatch below may run
            // before it.
            dbService.getAllByParamInt(FileVideoUpload.class, "matchId", matchModel.getIdMatch()).subscribe(resultFiles ->
            {
                // The last item of the result is taken as the final file of both its half and the
                // match.
                setEndHalfToLastFileInLastFileMatch(dbService.getCopyLastItem(resultFiles));
            });

            setEndMatch(matchModel);
        }

    }

    /**Mark the match off
     */
    private void setEndMatch(MatchModel model)
    {
        model.setMatchEnd(true);
        dbService.setOrUpdate(model).subscribe();
    }

    /**Mark the file as the last one in its half and in the match
     */
    private void setEndHalfToLastFileInLastFileMatch(FileVideoUpload fileInfo)
    {

        fileInfo.setLastFileInHalf(true);
        fileInfo.setLastFileInMatch(true);
        dbService.setOrUpdate(fileInfo).subscribe();
    }

    /**Delete match
     */
    public void removeMatchAndFiles(MatchModel matchModel)
    {
        cleanDataInDB(matchModel);
    }

    /**Clear media and db
     */
    private void cleanDataInDB(MatchModel matchModel)
    {
        removeFile(matchModel);
        // The linked item is deleted by name only when the match has one.
        if (matchModel.getLinkFileItem() != null)
        {
            dbService.deleteAllByParamString(LinkFileItem.class, "name", matchModel.getLinkFileItem().getName()).subscribe();
        }
        dbService.deleteAllByParamInt(MatchModel.class, "idMatch", matchModel.getIdMatch()).subscribe();
        dbService.deleteAllByParamInt(FileVideoUpload.class, "matchId", matchModel.getIdMatch()).subscribe();
    }
}
