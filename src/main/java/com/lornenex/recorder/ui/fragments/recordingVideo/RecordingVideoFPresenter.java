/*
 * Runs the recording screen for one match: a one-second period clock and an optional on-screen
 * credits clock, with each finished video segment saved as a FileVideoUpload row before the view
 * is told to start the upload service. Match state such as current time, credits time, scores and
 * end flags lives in the in-memory MatchModel. It is mirrored to the local database by loading the
 * stored match, copying it, changing the copy and writing it back. Server calls go through named
 * subscriptions, and each call first drops any earlier subscription with the same name. Event bus
 * messages about upload progress, connectivity and logs feed the view. The constructor injects the
 * last saved segment and the period list before any episode or half logic runs, and onDestroy
 * unregisters from the event bus and stops both clocks.
 */
package com.lornenex.recorder.ui.fragments.recordingVideo;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.Log;

import com.lornenex.recorder.app.App;
import com.lornenex.recorder.base.mvp.BasePresenterMultiRequests;
import com.lornenex.recorder.common.CommonClass;
import com.lornenex.recorder.eventBusMessage.InfoConnect;
import com.lornenex.recorder.eventBusMessage.LogEvent;
import com.lornenex.recorder.eventBusMessage.OnlyWiFiConnection;
import com.lornenex.recorder.eventBusMessage.ProgressUploadVideo;
import com.lornenex.recorder.helper.ConvertHelper;
import com.lornenex.recorder.helper.DiskUtils;
import com.lornenex.recorder.model.MatchModel;
import com.lornenex.recorder.model.MatchPeriodData;
import com.lornenex.recorder.model.NetworkUtil;
import com.lornenex.recorder.model.credit.ResponseCredit;
import com.lornenex.recorder.model.recordingVideo.FileVideoUpload;
import com.lornenex.recorder.model.uploadFile.ResponseUploadFile;
import com.lornenex.recorder.ui.fragments.setupRecord.SetupRecordFPresenter;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

import rx.Observer;

/**
 * Holds the recording state of a single match; currentEpisode, half, isHeaderFile and the
 * last-file flags feed the FileVideoUpload rows built in saveFileForUpload.
 */
public class RecordingVideoFPresenter extends BasePresenterMultiRequests<RecordingVideoFView> {

    /**
     * Number of the segment to be saved next. It is restored as the last saved episode plus one,
     * and episode 0 both creates the period record and allows the online-start call.
     */
    private int currentEpisode = 0;
    private boolean isLastFileInHalf = false;
    private boolean isLastFileInMatch = false;
    /**
     * Passed with currentEpisode to CommonClass.getFileNameTS, so it shapes both the segment file
     * name and its id hash.
     */
    private boolean isHeaderFile = true;
    /**
     * Starts true, so the credits clock counts as stopped until startTimerCredits clears it.
     */
    private boolean isTimerCreditsStop = true;
    /**
     * Clock position in seconds of the latest saved segment; forcePauseTimer rewinds the period
     * clock to it.
     */
    private int lastUploadedTS;
    /**
     * Current period number; setNextHalf wraps it from 5 back to 0.
     */
    private int half = 0;
    private MatchModel matchModel;
    /**
     * Stays true until startTimer runs for the first time.
     */
    private boolean isStateBeforeRec = true;
    private boolean isRecording;
    private boolean isPauseForLogs = false;

    /**
     * Clock value captured by stopTimer or pauseTimer. It becomes the segment end when the live
     * clock reads 0, which is the case after stopTimer has reset it.
     */
    private int toTS;
    private int modelScreen;
    /**
     * Set by a successful online-start reply, copied into the next saved segment, then cleared
     * there.
     */
    private boolean isOnlineStart = false;
    /**
     * Null means no credits clock exists; stopCreditTimer and pauseCreditTimer cancel it and set
     * it back to null.
     */
    private CountDownTimer creditTimer;
    private CountDownTimer periodTimer;
    /**
     * Filled from the online-start reply and written onto the stored match with every saved
     * segment.
     */
    private String cloudUrl;
    private String hostUrl;
    /**
     * Free-space threshold compared with DiskUtils.freeSpace(true), in whatever unit that method
     * returns.
     */
    private final int LIMIT_MEMORY = 60;

    /**
     * Null when this match has no saved segment yet, which updateLastEpisode treats as a fresh
     * start.
     */
    @Inject
    FileVideoUpload lastFileVideoUpload;
    /**
     * Period durations for the match; createPeriodData appends to this list and
     * setDurationToCurrentPeriod edits it in place.
     */
    @Inject
    List<MatchPeriodData> periodDataList;

    public RecordingVideoFPresenter(MatchModel match, int modelScreen) {
        this.matchModel = match;
        half = match.getSelectedHalf();
        this.modelScreen = modelScreen;
        // Injection must happen first, because updateLastEpisode below reads lastFileVideoUpload
        // and, through setCurrentTimeCredits, may read periodDataList.
        App.getApp().getComponentsHolder().getActivityComponent(getClass(), match).inject(this);
        // Paired with the unregister call in onDestroy; the getAction handlers only receive events
        // while registered.
        EventBus.getDefault().register(this);
        Log.d("testing-tag", "MATCH_ID_REC" + match.getIdMatch());
        updateLastEpisode();
        checkNetStatus();
    }

    /**
     * Reports only the offline case here; later changes arrive as InfoConnect events.
     */
    private void checkNetStatus() {
        if (!App.getApp().getComponentsHolder().getAppComponent().isOnline()) {
            getViewState().showInfoConnect(NetworkUtil.TYPE_NOT_CONNECTED);
        }
    }


    /**
     * Sets the duration on every list entry whose period equals the current half, then writes the
     * whole list. An entry with period 2 and half 2 gets the new duration, for example.
     */
    public void setDurationToCurrentPeriod(final int duration) {
        periodDataList.stream().filter(matchPeriodData -> matchPeriodData.getPeriod() == half)
                    .forEach(matchPeriodData -> matchPeriodData.setDuration(duration));
            // The list is written whenever it is non-empty, even if no entry matched the current
            // half.
            if (periodDataList.size() > 0) {
                getDbService()
                        .setOrUpdateList(periodDataList)
                        .subscribe();
            }
    }

    /**
     * Adds up the durations of every period except the current half. With periods 1 and 2 at 2700
     * each and half 2, the result is 2700; an empty list gives 0.
     */
    public int getTotalTimeOfPeriods() {
        return periodDataList
                .stream()
                .filter(matchPeriodData -> matchPeriodData.getPeriod() != half)
                .map(MatchPeriodData::getDuration)
                .reduce(0,(a,b) ->a+b);
    }

    public boolean isTimerCreditsStop() {
        return isTimerCreditsStop;
    }

    /**
     * Also pushes the new stop flag to the view, so the view and the field stay in step.
     */
    public void setIsTimerCreditsStop(boolean isTimerCreditsStop) {
        this.isTimerCreditsStop = isTimerCreditsStop;
        getViewState().stopStartTimerCredit(isTimerCreditsStop);
    }

    public boolean isStateBeforeRec() {
        return isStateBeforeRec;
    }

    public int getModelScreen() {
        return modelScreen;
    }

    public MatchModel getMatchModel() {
        return matchModel;
    }

    /**
     * Loads this match's segments for the current half, with half passed as a string because rows
     * store it that way, then marks the last one as last in half.
     */
    public void getForUpdateLastFile() {
        getDbService()
                .getAllByParamIntString(FileVideoUpload.class,
                        "matchId", matchModel.getIdMatch(),
                        "half", half + "")
                .subscribe(rFiles -> updateLastFile(getDbService().getCopyListRealm(rFiles)));
    }

    /**
     * Marks the last segment of this half as last in both half and match, and also checks whether
     * any segment of the match is still unfinished.
     */
    public void getForUpdateLastFileMatch() {
        getDbService()
                .getAllByParamIntString(FileVideoUpload.class,
                        "matchId", matchModel.getIdMatch(),
                        "half", half + "")
                .subscribe(rFiles -> updateLastFileMatch(getDbService().getCopyListRealm(rFiles)));

        // End of match is reported only when the query finds no segment of this match with isDone
        // false.
        getDbService()
                .getAllByParamIntBoolean(FileVideoUpload.class,
                        "matchId", matchModel.getIdMatch(),
                        "isDone", false)
                .subscribe(rFiles -> checkUploadingFilesSentEndOfMatch(getDbService().getCopyListRealm(rFiles)));
    }

    private void checkUploadingFilesSentEndOfMatch(List<FileVideoUpload> uploadingFiles) {
        if (uploadingFiles.size() == 0) {
            sentEndOfMatch();
        }
    }

    /**
     * Updates the credits time in memory, then stores it as the match's last stored credits, which
     * updateLastEpisode restores on the next resume.
     */
    public void setTimerCredits(int timerCredits) {
        matchModel.setCurrentTimerCredits(timerCredits);
        getDbService()
                .getObjectByParamInt(MatchModel.class, "idMatch", matchModel.getIdMatch())
                .subscribe(matchRealm -> getDbService()
                        .setOrUpdate(getDbService().getCopyObjectRealm(matchRealm)
                                .setLastStoreTimerCredits(matchModel.getCurrentTimerCredits()))
                        .subscribe());
    }

    /**
     * Clears the credits time both in memory and on the stored match; setNextHalf calls this
     * before switching period.
     */
    private void cleanTimerCredits() {
        matchModel.cleanTimeTimerCredits();
        getDbService()
                .getObjectByParamInt(MatchModel.class, "idMatch", matchModel.getIdMatch())
                .subscribe(matchRealm -> getDbService()
                        .setOrUpdate(getDbService().getCopyObjectRealm(matchRealm).cleanTimeTimerCredits())
                        .subscribe());
    }

    /**
     * Persists only the two team scores; other in-memory match fields are not written here.
     */
    public void storeDataMatch() {
        getDbService()
                .getObjectByParamInt(MatchModel.class, "idMatch", matchModel.getIdMatch())
                .subscribe(matchRealm -> getDbService()
                        .setOrUpdate(getDbService().getCopyObjectRealm(matchRealm)
                                .setScoreFirstTeam(matchModel.getScoreFirstTeam())
                                .setScoreSecondTeam(matchModel.getScoreSecondTeam()))
                        .subscribe());
    }

    /**
     * Picks between resuming and a fresh start. With a saved segment, the episode, clock and
     * credits continue from it; without one, the view is asked to show the start-half prompt.
     */
    private void updateLastEpisode() {
        if (lastFileVideoUpload != null) {
            currentEpisode = lastFileVideoUpload.getNumberEpisode() + 1;
            lastUploadedTS = lastFileVideoUpload.getToTS();
            // Passes cleanCurrentEpisode false so the view keeps its episode state while the half
            // is shown again.
            setHalf(half,false);
            // Hours are not zero-padded here. A saved position of 3725 seconds gives 1 hour, 2
            // minutes and 5 seconds, shown as "1:02:05".
            String timeStart = String.format("%d:%02d:%02d",
                    lastUploadedTS / 3600,
                    (lastUploadedTS % 3600) / 60,
                    (lastUploadedTS % 60));
            matchModel.setCurrentTime(lastUploadedTS);

            // Restores the credits clock from the value that setTimerCredits or saveFileForUpload
            // last stored.
            matchModel.setCurrentTimerCredits(matchModel.getLastStoreTimerCredits());
            getViewState().showTimerRec(true);
            getViewState().setCurrentTime(timeStart);
            setCurrentTimeCredits(matchModel.getCurrentTimerCredits());
        } else {
            // On a fresh match the half is decremented before the prompt is shown, so a selected
            // half of 1 is shown as 0.
            half--;
            getViewState().showStartHalf(half);
        }
    }

    /**
     * Sends an error log whose title is prefixed with the user login.
     */
    public void senErrorLogs(String error, String log) {

        sentLogs(true,
                "Error. " + getQueryPreferences().getUserLogin() + ": " + error,
                log);
    }

    /**
     * The final element in query order is taken as the latest segment. An empty list changes
     * nothing and does not start the upload service.
     */
    private void updateLastFile(List<FileVideoUpload> uploadingFiles) {
        if (uploadingFiles.size() > 0) {
            FileVideoUpload lastFileVideoUpload = uploadingFiles.get(uploadingFiles.size() - 1);
            lastFileVideoUpload.setLastFileInHalf(true);
            getDbService()
                    .setOrUpdate(lastFileVideoUpload)
                    .subscribe();
            getViewState().startUploadService();
        }
    }

    /**
     * Besides flagging the last segment, this stores its half and end position on the match
     * through update(half, toTS).
     */
    private void updateLastFileMatch(List<FileVideoUpload> uploadingFiles) {
        if (uploadingFiles.size() > 0) {
            FileVideoUpload lastFileVideoUpload = uploadingFiles.get(uploadingFiles.size() - 1);
            lastFileVideoUpload.setLastFileInHalf(true);
            lastFileVideoUpload.setLastFileInMatch(true);
            getDbService()
                    .setOrUpdate(lastFileVideoUpload)
                    .subscribe();

            // Loads the match by the segment's own match id, which equals this match's id because
            // of the query above.
            getDbService()
                    .getObjectByParamInt(MatchModel.class, "idMatch", lastFileVideoUpload.getMatchId())
                    .subscribe(matchRealm -> getDbService()
                            .setOrUpdate(getDbService().getCopyObjectRealm(matchRealm)
                                    .update(lastFileVideoUpload.getHalfInt(), lastFileVideoUpload.getToTS()))
                            .subscribe());
            getViewState().startUploadService();
        }
    }

    public int getCurrentEpisode() {
        return currentEpisode;
    }

    public void setCurrentEpisode(int currentEpisode) {
        this.currentEpisode = currentEpisode;
    }

    public boolean isLastFileInHalf() {
        return isLastFileInHalf;
    }

    public void setLastFileInHalf(boolean lastFileInHalf) {
        isLastFileInHalf = lastFileInHalf;
    }

    public void setLastFileInMatch(boolean lastFileInMatch) {
        isLastFileInMatch = lastFileInMatch;
    }

    public boolean isRecording() {
        return isRecording;
    }

    public void setRecording(boolean recording) {
        isRecording = recording;
    }

    public int getMatchId() {
        return matchModel.getIdMatch();
    }

    public int getHalf() {
        return half;
    }

    /**
     * Concatenates token, sport id, match id and half, then returns the hash code as decimal text.
     * Every segment of the same half shares one value, and it may be negative, such as "-1234567".
     */
    public String getGuid() {

        String guid = getQueryPreferences().getTokenForGuid() + matchModel.getSportId() + matchModel.getIdMatch() + half;
        return guid.hashCode() + "";
    }

    /**
     * The credits clock may keep running when there is no period duration (0), when extra time is
     * shown, or while credits are below the duration. With duration 2700 and credits 2700 it
     * returns false, and the tick handler then stops the clock.
     */
    public boolean isTimerCreditsAvailable() {
        if (matchModel.getPeriodDuration() == 0) {
            return true;
        } else if (matchModel.isShowExtraTime()) {
            return true;
        } else if (matchModel.getCurrentTimerCredits() < matchModel.getPeriodDuration()) {
            return true;
        }
        return false;
    }

    public void saveFileForUpload(long sizeFile) {
        // Zero or negative sizes save nothing and skip every later step, including the
        // online-start flag reset.
        if (sizeFile <= 0) {
            return;
        }
        Log.d("testing-tag", "MATCH_ID" + matchModel.getIdMatch() + "");
        FileVideoUpload fileVideoUpload = new FileVideoUpload();

        // The id hashes sport, match, half, a random 0–49 and the file name, so repeated saves of
        // the same episode usually get different ids.
        fileVideoUpload.setId((matchModel.getSportId() + "" + matchModel.getIdMatch() + half + new Random().nextInt(50) + CommonClass.getFileNameTS(currentEpisode, isHeaderFile)).hashCode());
        fileVideoUpload.setSportTypeId(matchModel.getSportId() + "");
        fileVideoUpload.setMatchId(matchModel.getIdMatch());
        fileVideoUpload.setHalf(half + "");

        fileVideoUpload.setNumberEpisode(currentEpisode);
        fileVideoUpload.setGuid(getGuid());
        fileVideoUpload.setOnlineStart(isOnlineStart);

        // The live clock is used unless it reads 0. After stopTimer resets it, the position
        // captured in toTS is used instead.
        fileVideoUpload.setToTS(
                matchModel.getCurrentTime() == 0
                        ? toTS
                        : matchModel.getCurrentTime());

        fileVideoUpload.setSizeFile(sizeFile);
        fileVideoUpload.setFileName(CommonClass.getFileNameTS(currentEpisode, isHeaderFile));

        fileVideoUpload.setLastFileInHalf(isLastFileInHalf);
        fileVideoUpload.setLastFileInMatch(isLastFileInMatch);
        // Updates the stored match copy with the credits time, the half end position, the server
        // URLs, the end flag and a total file count raised by one. The write is asynchronous to
        // the segment write below.
        getDbService()
                .getObjectByParamInt(MatchModel.class, "idMatch", fileVideoUpload.getMatchId())
                .subscribe(matchRealm -> getDbService()
                        .setOrUpdate(getDbService().getCopyObjectRealm(matchRealm)
                                .setLastStoreTimerCredits(matchModel.getCurrentTimerCredits())
                                .update(fileVideoUpload.getHalfInt(), fileVideoUpload.getToTS())
                                .setHostAndCloud(cloudUrl, hostUrl)
                                .setMatchEnd(isLastFileInMatch)
                                .plusTotalFile()
                        )
                        .subscribe());

        // Any quality setting other than the 1080 constant is recorded as "720".
        if (getQueryPreferences().getQualityVideo() == SetupRecordFPresenter.Quality_1080) {
            fileVideoUpload.setQualityVideo("1080");
        } else {
            fileVideoUpload.setQualityVideo("720");
        }
        // Kept for forcePauseTimer, which rewinds the clock to this segment end.
        lastUploadedTS = fileVideoUpload.getToTS();
        getDbService().setOrUpdate(fileVideoUpload).subscribe();
        getViewState().startUploadService();

        // Checked only while recording; low space shows the dialog and asks the view for an
        // emergency pause. isMemoryOK covers the case before recording starts.
        if (isRecording() && DiskUtils.freeSpace(true) < LIMIT_MEMORY) {
            getViewState().showMemoryErrorDialog();
            getViewState().emergencyPause();
        }
        // A pause flagged through setPauseForLogs logs the next saved segment once, and then the
        // flag is cleared.
        if (isPauseForLogs) {
            sentLogs(false,
                    "OnPause. " + getQueryPreferences().getUserLogin(),
                    fileVideoUpload.toString());
            setPauseForLogs(false);
        }

        // Calls the progress handler directly with zero speed and showSpeed false, so only the
        // stored upload progress is refreshed.
        getAction(new ProgressUploadVideo(0, false));
        // The period record is created once per half, when its first episode is saved.
        if (currentEpisode == 0) {
            createPeriodData();
        }
        // The online-start flag belongs only to the first segment saved after a successful start
        // reply.
        isOnlineStart = false;
    }

    private void createPeriodData() {

        // The id is the hash of the match id followed by the half, so match 12 and half 1 give the
        // hash of "121". The same match and half always map to the same stored record.
        MatchPeriodData periodData = new MatchPeriodData(
                new StringBuilder().append(matchModel.getIdMatch()).append(half).toString().hashCode(),
                matchModel.getIdMatch(),
                half,
                matchModel.getPeriodDuration()
        );
        periodDataList.add(periodData);
        getDbService().setOrUpdate(periodData).subscribe();
    }

    /**
     * Blocks only before recording; while recording it returns true, because saveFileForUpload
     * handles low space then.
     */
    public boolean isMemoryOK() {
        if (!isRecording() && DiskUtils.freeSpace(true) < LIMIT_MEMORY) {
            getViewState().showMemoryErrorDialog();
            return false;
        }
        return true;
    }

    public void setPauseForLogs(boolean pauseForLogs) {
        isPauseForLogs = pauseForLogs;
    }

    public void setNextCurrentEpisode() {
        ++currentEpisode;
    }

    public boolean isHeaderFile() {
        return isHeaderFile;
    }

    public void setHeaderFile(boolean headerFile) {
        isHeaderFile = headerFile;
    }

    /**
     * Also tells the view whether to reset its episode state for the new half.
     */
    public void setHalf(int half, boolean cleanCurrentEpisode) {
        this.half = half;
        getViewState().showHalf(this.half, cleanCurrentEpisode);
    }

    /**
     * Clears the credits time before switching. The half then advances by one and wraps, so 5
     * becomes 0, and the view always resets its episode state.
     */
    public void setNextHalf() {
        cleanTimerCredits();
        if (++half == 6) {
            half = 0;
        }
        getViewState().showHalf(half,true);
    }

    public void setStartNextHalf() {
        getViewState().showStartHalf(half);
    }

    /**
     * Reloads the match from the database to show its upload progress. The catch only covers
     * errors raised while setting up the query.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAction(final ProgressUploadVideo data) {


        try {
            getDbService()
                    .getObjectByParamInt(MatchModel.class, "idMatch", matchModel.getIdMatch())
                    .subscribe(matchRealm -> showProgressUpload(getDbService().getCopyObjectRealm(matchRealm)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (data.isShowSpeed()) {
            // Speed is divided by 1000 before display, so 2500 is shown as 2.5.
            getViewState().showSpeedUpload(data.getSpeed() / 1000f);
        }

    }

    private void showProgressUpload(MatchModel match) {
        getViewState().showProgressUpload(match.getProgressUploadFiles());
    }

    /**
     * After a successful reconnect with credits enabled, the team and score data is resent. With
     * isMainTimer false, the stop argument only changes the log text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAction(final InfoConnect infoConnect) {
        getViewState().showInfoConnect(infoConnect.getTypeConnect());
        if (NetworkUtil.isNetSuccess(infoConnect.getTypeConnect())) {
            if (matchModel.isShowCredits()) {
                setCreditData(false, creditTimer == null);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAction(OnlyWiFiConnection onlyWiFiConnection) {
        getViewState().showOnlyWiFiConnection();
    }

    /**
     * Adds the user login and match id to the event title before sending the log.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getAction(final LogEvent logEvent) {
        sentLogs(logEvent.isError(),
                logEvent.getTitle() + " User: " + getQueryPreferences().getUserLogin() + " match: " + matchModel.getIdMatch(),
                logEvent.getMessage());
    }


    /**
     * Clears the stop flag and plays the whistle when credits start from 0. It then sends the
     * main-timer data with main_timer_go 1, even when the clock was already running.
     */
    public void startTimerCredits() {
        setIsTimerCreditsStop(false);
        if (matchModel.getCurrentTimerCredits() == 0) {
            getViewState().setWhistle();
        }

        // The timer is created and started only when missing, so a running one is not started a
        // second time; stop and pause null it so it is rebuilt with current state.
        if (creditTimer == null) {
            setupCreditTimer();
            creditTimer.start();
        }
        setCreditData(true, false);
    }

    /**
     * Leaves the before-recording state for good. A fresh clock also resets the credits display to
     * its start value.
     */
    public void startTimer() {
        isStateBeforeRec = false;
        if (matchModel.getCurrentTime() == 0) {
            setCurrentTimeCredits(0);
        }
        // The period timer is built once and reused. CountDownTimer.start restarts its full
        // countdown after a cancel.
        if (periodTimer == null) {
            setupCountDownTimer();
        }

        periodTimer.start();
        getViewState().showToolsRec(true);
        // The credits clock resumes with recording unless it was stopped on purpose.
        if (!isTimerCreditsStop()) {
            startTimerCredits();
        }
        matchModel.setSelectedHalf(half);
        getViewState().fillData();
    }

    /**
     * Does nothing when the match does not show credits. Otherwise the clock is cancelled and
     * main_timer_go 0 is sent before the stop flag is set.
     */
    public void stopCreditTimer() {
        if (!matchModel.isShowCredits()) {
            return;
        }
        if (creditTimer != null) {
            creditTimer.cancel();
            creditTimer = null;
        }
        setCreditData(true, true);
        setIsTimerCreditsStop(true);
    }

    /**
     * With fullPause the stop is sent to the server; otherwise only a log is sent, and the server
     * timer state is left as it was.
     */
    public void pauseCreditTimer(boolean fullPause) {
        if (!matchModel.isShowCredits()) {
            return;
        }

        if (creditTimer != null) {
            creditTimer.cancel();
            creditTimer = null;
        }

        if (fullPause) {
            setCreditData(true, true);
        } else {
            sentLogs(false,
                    "Pause titers WITHOUT (app went into background) sent data to screen_m/api/UpdateSettings "
                            + "User: " + getQueryPreferences().getUserLogin() + " match: " + matchModel.getIdMatch(),
                    "time titles: " + matchModel.getCurrentTimerCredits());
        }
        setIsTimerCreditsStop(true);
    }

    /**
     * Captures the position in toTS before resetting the clock to 0, so the next saved segment
     * ends at that position. The timer object is kept for reuse.
     */
    public void stopTimer() {
        toTS = matchModel.getCurrentTime();
        matchModel.setCurrentTime(0);
        if (periodTimer != null) {
            periodTimer.cancel();
        }
    }

    /**
     * Unlike stopTimer, the current time is kept, so a later startTimer continues from it.
     */
    public void pauseTimer() {
        toTS = matchModel.getCurrentTime();
        if (periodTimer != null) {
            periodTimer.cancel();
        }
    }

    /**
     * Rewinds the clock to the end of the last saved segment, so 125 seconds shows as "00:02:05".
     * A running credits clock is paused without notifying the server.
     */
    public void forcePauseTimer() {
        toTS = lastUploadedTS;
        matchModel.setCurrentTime(lastUploadedTS);
        if (periodTimer != null) {
            periodTimer.cancel();
        }
        String timeStart = String.format("%02d:%02d:%02d",
                (matchModel.getCurrentTime() / 3600),
                (matchModel.getCurrentTime() % 3600) / 60,
                (matchModel.getCurrentTime() % 60));
        getViewState().setCurrentTime(timeStart);
        if (!isTimerCreditsStop()) {
            pauseCreditTimer(false);
        }
    }

    /**
     * Builds a two-hour countdown of 150 × 48 × 1000 = 7,200,000 ms that ticks once per second.
     * Each tick adds a second to the credits time and stops the clock once isTimerCreditsAvailable
     * turns false.
     */
    public void setupCreditTimer() {
        creditTimer = new CountDownTimer(150 * 48 * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                matchModel.incrementTimerCreditsOneSec();
                setCurrentTimeCredits(matchModel.getCurrentTimerCredits());
                if (!isTimerCreditsAvailable()) {
                    stopCreditTimer();
                }
            }

            public void onFinish() {
                setCurrentTimeCredits(0);
            }
        };
    }

    /**
     * Count type 1 counts up and optionally adds the other periods' total. Any other type counts
     * down from the period duration. With duration 2700 and 600 elapsed, counting down shows 2100;
     * counting up with 2700 from earlier periods shows 3300.
     */
    void setCurrentTimeCredits(int seconds) {
        if (matchModel.getCountType() == 1) {
            if (matchModel.isSummarizeTime()) {
                seconds += getTotalTimeOfPeriods();
            }
        } else {
            seconds = matchModel.getPeriodDuration() - seconds;
        }
        getViewState().setCurrentTimeCredits(seconds);
    }

    /**
     * Uses the same two-hour span. Each tick adds one second to the match time and shows it
     * zero-padded, so 3725 appears as "01:02:05".
     */
    public void setupCountDownTimer() {
        periodTimer = new CountDownTimer(150 * 48 * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                matchModel.incrementTimerOneSec();
                String timeStart = String.format("%02d:%02d:%02d",
                        (matchModel.getCurrentTime() / 3600),
                        (matchModel.getCurrentTime() % 3600) / 60,
                        (matchModel.getCurrentTime() % 60));
                getViewState().setCurrentTime(timeStart);
            }

            // When the full span runs out, the clock resets to 0 and shows the shorter "00:00".
            public void onFinish() {
                matchModel.setCurrentTime(0);
                getViewState().setCurrentTime("00:00");
            }
        };
    }

    /**
     * Sends periodEdit for this match with the value 7. A failure is only printed, and an earlier
     * pending call of the same name is dropped first.
     */
    public void sentEndOfMatch() {
        unSubscribeById("sentEndOfMatch");
        subscribe("sentEndOfMatch", getCreditsInstatfootball()
                .periodEdit(matchModel.getIdMatch(), 7), new Observer<Response<ResponseUploadFile>>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }

            @Override
            public void onNext(Response<ResponseUploadFile> responseResponse) {
                if (responseResponse.body() != null) {
                    if (responseResponse.body().getResult().equals("OK")) {
                    }
                }
            }
        });
    }

    /**
     * Builds one of two payloads. isMainTimer selects the clock fields; otherwise team names,
     * colors, scores and period duration are sent. The payload is logged first, then sent,
     * replacing any pending call of the same name.
     */
    public void setCreditData(boolean isMainTimer, boolean stop) {
        Map<String, Object> queryMap = new HashMap<>();

        if (isMainTimer) {

            queryMap.put("sport_id", matchModel.getSportId());
            queryMap.put("match_id", matchModel.getIdMatch());

            // period_start is added only when credits are at 0, and its value is that 0.
            if (matchModel.getCurrentTimerCredits() == 0) {
                queryMap.put("period_start", matchModel.getCurrentTimerCredits());
            }
            // main_timer_value follows the same rules as setCurrentTimeCredits, so the server
            // shows what the screen shows.
            if (matchModel.getCountType() == 1) {
                if (matchModel.isSummarizeTime()) {
                    queryMap.put("main_timer_value", getTotalTimeOfPeriods() + matchModel.getCurrentTimerCredits());
                } else {
                    queryMap.put("main_timer_value", matchModel.getCurrentTimerCredits());
                }
            } else {
                queryMap.put("main_timer_value", matchModel.getPeriodDuration() - matchModel.getCurrentTimerCredits());
            }
            queryMap.put("main_timer_go", stop ? 0 : 1);
            queryMap.put("main_timer_direction", matchModel.getCountType());
            queryMap.put("period_number", half);
            // Uses the custom short name plus the half when one is set, such as "P" and 2 giving
            // "P2"; otherwise it uses a string resource chosen by sport and half.
            if (matchModel.getTypeShowPeriod() != 0) {
                queryMap.put("period_shortname",
                        matchModel.getHalfShortName() != null
                                ? matchModel.getHalfShortName() + half
                                : App.getApp().getString(
                                CommonClass.getShortNameHalf(matchModel.getSportId(), half))
                );
            }
            if (matchModel.isSummarizeTime()) {
                queryMap.put("main_timer_max", getTotalTimeOfPeriods() + matchModel.getPeriodDuration());
            } else {
                queryMap.put("main_timer_max", matchModel.getPeriodDuration());
            }
            // Extra time takes priority and gives 3; a fixed duration gives 1, and no duration
            // gives 2.
            if (matchModel.isShowExtraTime()) {
                queryMap.put("main_timer_overflow_type", 3);
            } else if (matchModel.getPeriodDuration() > 0) {
                queryMap.put("main_timer_overflow_type", 1);
            } else {
                queryMap.put("main_timer_overflow_type", 2);
            }

        } else {
            queryMap.put("sport_id", matchModel.getSportId());
            queryMap.put("match_id", matchModel.getIdMatch());
            queryMap.put("team1_id", matchModel.getIdFirstTeam());
            queryMap.put("team2_id", matchModel.getIdSecondTeam());
            queryMap.put("team1_name", matchModel.getNameFirstTeam());
            queryMap.put("team2_name", matchModel.getNameSecondTeam());
            queryMap.put("team1_shortname", matchModel.getShortNameFirstTeam());
            queryMap.put("team2_shortname", matchModel.getShortNameSecondTeam());
            // The ARGB value is turned into hex and its first "ff" is replaced with "#". Opaque
            // red 0xFFFF0000 becomes "ffff0000" and then "#ff0000".
            queryMap.put("team1_color", Integer.toHexString(matchModel.getColorFirstTeam()).replaceFirst("ff", "#"));
            queryMap.put("team2_color", Integer.toHexString(matchModel.getColorSecondTeam()).replaceFirst("ff", "#"));
            queryMap.put("score1", matchModel.getScoreFirstTeam());
            queryMap.put("score2", matchModel.getScoreSecondTeam());
            queryMap.put("period_duration", matchModel.getPeriodDuration());
        }

        sentLogs(false,
                "UpdateSettings, "
                        + (stop ? " STOP TITLES. " : "")
                        + getQueryPreferences().getUserLogin() + " matchId " + matchModel.getIdMatch(),
                ConvertHelper.convertMapToStringWithIteration(queryMap));
        unSubscribeById("setCreditData");

        subscribe("setCreditData", getCreditsInstatfootball()
                .setCreditData("application/json", queryMap), new Observer<Response<ResponseCredit>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                sentLogs(true,
                        "UpdateSettings System Error. " + getQueryPreferences().getUserLogin() + " Match ID: " + matchModel.getIdMatch(),
                        e.getMessage());
            }

            @Override
            public void onNext(Response<ResponseCredit> response) {
                // A null body is ignored; a server-side failure shows its message in a red
                // snackbar and is logged as an error.
                if (response.body() != null) {
                    if (response.body().isSuccess()) {
                        sentLogs(false,
                                "Success UpdateSettings " + getQueryPreferences().getUserLogin() + " matchId " + matchModel.getIdMatch(),
                                "");
                    } else {
                        getViewState().showSnackBar(response.body().getMessage(), Color.RED);
                        sentLogs(true,
                                "UpdateSettings SERVER Error. " + getQueryPreferences().getUserLogin() + " Match ID: " + matchModel.getIdMatch(),
                                response.body().getMessage());
                    }
                }
            }
        });
    }

    /**
     * The server is only told about an online start before the first episode of the half is saved.
     */
    public void onlineStart() {
        if (currentEpisode == 0) {
            callOnlineStart();
        }
    }

    private void callOnlineStart() {
        unSubscribeById("onlineStart");
        // Quality maps the 720 constant to "720" and every other setting to "1080".
        subscribe("onlineStart", getServiceTvInstatfootball().getOnlineStart(
                matchModel.getSportId() + "",
                matchModel.getIdMatch() + "",
                half + "",
                getGuid(),
                getQueryPreferences().getQualityVideo() == SetupRecordFPresenter.Quality_720 ? "720" : "1080",
                "6107",
                "android",
                matchModel.isShowCredits()), new Observer<Response<ResponseUploadFile>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
                sentLogs(true,
                        "Start Online SystemError. " + "[POST] "
                                + "https://media-upload.example/"
                                + " USER: " + getQueryPreferences().getUserLogin()
                                + " MATCH ID: " + matchModel.getIdMatch(),
                        e.getMessage());
            }

            @Override
            public void onNext(Response<ResponseUploadFile> response) {
                if (response.body() != null) {
                    // The result is compared without case; a STARTED reply stores the upload host
                    // and cloud URLs and marks the next saved segment as online start.
                    if (response.body().getResult().equalsIgnoreCase("STARTED")) {
                        isOnlineStart = true;
                        hostUrl = response.body().getUrl();
                        cloudUrl = response.body().getCloud();
                        sentLogs(false,
                                "Start Online Success. " + "[POST] "
                                        + "https://media-upload.example/"
                                        + " USER: " + getQueryPreferences().getUserLogin()
                                        + " MATCH ID: " + matchModel.getIdMatch(),
                                "guid: " + response.body().getGuid());
                    } else {
                        sentLogs(true,
                                "Start Online Error. " + "[POST] "
                                        + "https://media-upload.example/"
                                        + " USER: " + getQueryPreferences().getUserLogin()
                                        + " MATCH ID: " + matchModel.getIdMatch(),
                                response.body().getMessage());
                    }
                } else if (response.errorBody() != null) {
                    try {
                        sentLogs(true,
                                "Start Online Error. " + "[POST] "
                                        + "https://media-upload.example/"
                                        + " USER: " + getQueryPreferences().getUserLogin()
                                        + " MATCH ID: " + matchModel.getIdMatch(),
                                response.errorBody().string());
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * A match id of 0 skips the lookup entirely.
     */
    private void getLastFileSetEndFile() {
        if (getMatchId() == 0) {
            return;
        }
        getDbService()
                .getAllByParamInt(FileVideoUpload.class,
                        "matchId", getMatchId())
                .subscribe(rFiles -> setEndMatch(getDbService().getCopyListRealm(rFiles)));
    }

    /**
     * An empty list does nothing. Otherwise the match of the last segment in query order gets its
     * end flag set to the current isLastFileInMatch value.
     */
    private void setEndMatch(List<FileVideoUpload> uploadingFiles) {
        if (uploadingFiles.size() == 0) {
            return;
        }
        FileVideoUpload lastFileInMatch = uploadingFiles.get(uploadingFiles.size() - 1);

        if (lastFileInMatch != null) {
            getDbService()
                    .getObjectByParamInt(MatchModel.class, "idMatch", lastFileInMatch.getMatchId())
                    .subscribe(matchRealm -> getDbService()
                            .setOrUpdate(getDbService().getCopyObjectRealm(matchRealm)
                                    .setMatchEnd(isLastFileInMatch))
                            .subscribe());
        }
    }

    /**
     * Unregisters before stopping the clocks so no more events reach this presenter, and releases
     * the injected component last.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        onDestroyRecord();
        App.getApp().getComponentsHolder().releaseActivityComponent(getClass());
    }

    /**
     * stopTimer captures the final clock position, stopCreditTimer sends a stop when credits are
     * shown, and the stored match then receives the end flag.
     */
    public void onDestroyRecord() {
        stopTimer();
        stopCreditTimer();
        getLastFileSetEndFile();
    }
}
