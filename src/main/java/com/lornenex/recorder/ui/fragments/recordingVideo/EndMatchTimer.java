/*
 * A one-shot CountDownTimer started with 100 ms when the user confirms the end of the match. On
 * finish it closes out the recording on the presenter and then opens the after-recording screen
 * with the same match model.
 */
package com.lornenex.recorder.ui.fragments.recordingVideo;

import android.os.CountDownTimer;

import com.lornenex.recorder.ui.fragments.afterRecordingVideo.AfterRecordingVideoFPresenter;
import com.lornenex.recorder.ui.fragments.afterRecordingVideo.AfterRecordingVideoFragment;

class EndMatchTimer extends CountDownTimer {
    final RecordingVideoFragment fragment;

    EndMatchTimer(RecordingVideoFragment fragment, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
    }

    @Override
    public void onTick(long l) {
    }

    @Override
    public void onFinish() {
        // The last-file flag is set first so it is already in place when onDestroyRecord runs.
        fragment.presenter.setLastFileInMatch(true);
        fragment.presenter.onDestroyRecord();
        AfterRecordingVideoFragment.newInstance(fragment.getView(), fragment.presenter.getMatchModel(), AfterRecordingVideoFPresenter.SCREEN_AFTER_RECORDER);
    }
}
