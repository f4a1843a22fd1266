package com.lornenex.recorder.ui.fragments.recordingVideo;

import moxy.MvpPresenter;

/**
 * Decides whether a low-battery level should be reported, keeping the last level it accepted.
 */
public class BatteryPresenter extends MvpPresenter<RecordingVideoFView> {
    private int levelBattery;

    public boolean isShowBatteryLevel(int level) {
        // Returns true only when the level differs from the stored one and is below 10. The level
        // is stored, so a repeated low reading such as 9, 9 returns true the first time only.
        if (levelBattery != level) {
            if (level < 10) {
                this.levelBattery = level;
                return true;
            }
        }
        // Reached for any level of 10 or more, or a repeat of the stored level. For example, 50 is
        // stored and false is returned.
        this.levelBattery = level;
        return false;
    }
}
