package com.lornenex.recorder.helper.seekBar;

import androidx.annotation.ColorRes;

/**
 * One coloured band of VerticalSeekBar: a colour resource and its length in percent of the bar.
 */
public class SeekItem {
    private final int color;
    private final int progressPercent;

    /**
     * Percents are not checked here; VerticalSeekBar cuts off any band that runs past the end of
     * the track.
     */
    public SeekItem(@ColorRes int color, int progressPercent) {
        this.color = color;
        this.progressPercent = progressPercent;
    }

    @ColorRes
    public int getColor() {
        return color;
    }

    public int getProgressPercent() {
        return progressPercent;
    }
}
