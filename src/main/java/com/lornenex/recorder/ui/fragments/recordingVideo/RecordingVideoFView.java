/*
 * Lists the commands a recording-screen presenter sends to its view through Moxy. The
 * interface-level AddToEndSingle keeps only the latest call of each command in the view state and
 * replays it when a view attaches. Methods marked OneExecution run once and are not replayed.
 */
package com.lornenex.recorder.ui.fragments.recordingVideo;

import moxy.MvpView;
import moxy.viewstate.strategy.alias.AddToEndSingle;
import moxy.viewstate.strategy.alias.OneExecution;

@AddToEndSingle
public interface RecordingVideoFView extends MvpView {

    void showHalf(int half, boolean cleanCurrentEpisode);

    void showStartHalf(int half);

    void showToolsRec(boolean isShow);

    void showTimerRec(boolean isShow);

    void fillData();

    @OneExecution
    void emergencyPause();

    @OneExecution
    void showMemoryErrorDialog();

    void showProgressUpload(int progress);

    @OneExecution
    void startUploadService();

    void stopStartTimerCredit(boolean isStop);

    @OneExecution
    void showSpeedUpload(float speed);

    void showProgress(boolean isShow);

    void setCurrentTime(String time);

    void setCurrentTimeCredits(int time);

    /**
     * Both overloads, one with a resource id and one with ready text, are shown once.
     */
    @OneExecution
    void showSnackBar(int idText, int color);

    @OneExecution
    void showSnackBar(String text, int color);

    void showInfoConnect(int status);

    @OneExecution
    void showOnlyWiFiConnection();

    @OneExecution
    void setWhistle();

}
