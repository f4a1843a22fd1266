/*
 * A one-shot CountDownTimer that does the step after a half ends. The fragment in this package
 * starts it with 100 ms for both the duration and the interval, so onTick has nothing to do and
 * only onFinish matters. On finish it either opens the after-recording screen or moves the
 * presenter on to the next half.
 */
package com.lornenex.recorder.ui.fragments.recordingVideo;

import android.os.CountDownTimer;

import com.lornenex.recorder.ui.fragments.afterRecordingVideo.AfterRecordingVideoFPresenter;
import com.lornenex.recorder.ui.fragments.afterRecordingVideo.AfterRecordingVideoFragment;

class EndHalfTimer extends CountDownTimer {
    final RecordingVideoFragment fragment;
    final boolean isEndMatch;

    EndHalfTimer(RecordingVideoFragment fragment, long millisInFuture, long countDownInterval, boolean isEndMatch) {
        super(millisInFuture, countDownInterval);
        this.fragment = fragment;
        this.isEndMatch = isEndMatch;
    }

    @Override
    public void onTick(long l) {
    }

    @Override
    public void onFinish() {
        if (isEndMatch) {
            // getView() must still be non-null when this fires.
            AfterRecordingVideoFragment.newInstance(fragment.getView(), fragment.presenter.getMatchModel(), AfterRecordingVideoFPresenter.SCREEN_AFTER_RECORDER);
        } else {
            // When isEndMatch is false, the match goes on, so the presenter is only told to
            // prepare the next half and the screen stays where it is.
            fragment.presenter.setStartNextHalf();
        }
    }
}
