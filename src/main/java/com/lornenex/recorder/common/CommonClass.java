package com.lornenex.recorder.common;

import android.os.Environment;

import androidx.annotation.StringRes;

import com.lornenex.recorder.R;

/**
 * App constants and the per-sport names of the periods. sportId is 0 football, 1 hockey and
 * 2 basketball; half runs 0 to 5, where 0 means no period has been played yet and 5 is the last
 * period of a match (penalties, shootout or overtime).
 */
public final class CommonClass {

    /**
     * Root folder of the recordings: rootOfFile/matchId/half/split/fileName.
     */
    public static final String rootOfFile = Environment.getExternalStorageDirectory().getAbsolutePath() + "/LornenexRecorder";

    // Rows are sportId, columns are half 0 to 5.
    private static final int[][] SHORT_NAMES = {
            {R.string.short_half_none, R.string.short_football_1, R.string.short_football_2,
                    R.string.short_football_3, R.string.short_football_4, R.string.short_football_5},
            {R.string.short_half_none, R.string.short_hockey_1, R.string.short_hockey_2,
                    R.string.short_hockey_3, R.string.short_overtime, R.string.short_hockey_5},
            {R.string.short_half_none, R.string.short_basketball_1, R.string.short_basketball_2,
                    R.string.short_basketball_3, R.string.short_basketball_4, R.string.short_overtime}
    };

    /**
     * Same layout as SHORT_NAMES: rows are sportId, columns half 0 to 5; hockey's column 4 and
     * basketball's column 5 are overtime.
     */
    private static final int[][] TITLES = {
            {R.string.period_none, R.string.period_football_1, R.string.period_football_2,
                    R.string.period_football_3, R.string.period_football_4, R.string.period_football_5},
            {R.string.period_none, R.string.period_hockey_1, R.string.period_hockey_2,
                    R.string.period_hockey_3, R.string.period_overtime, R.string.period_hockey_5},
            {R.string.period_none, R.string.period_basketball_1, R.string.period_basketball_2,
                    R.string.period_basketball_3, R.string.period_basketball_4, R.string.period_overtime}
    };

    /**
     * Column 0 is the plain stop label, used while no numbered period is running.
     */
    private static final int[][] BTN_STOP = {
            {R.string.btn_stop_rec, R.string.btn_stop_football_1, R.string.btn_stop_football_2,
                    R.string.btn_stop_football_3, R.string.btn_stop_football_4, R.string.btn_stop_football_5},
            {R.string.btn_stop_rec, R.string.btn_stop_hockey_1, R.string.btn_stop_hockey_2,
                    R.string.btn_stop_hockey_3, R.string.btn_stop_overtime, R.string.btn_stop_hockey_5},
            {R.string.btn_stop_rec, R.string.btn_stop_basketball_1, R.string.btn_stop_basketball_2,
                    R.string.btn_stop_basketball_3, R.string.btn_stop_basketball_4, R.string.btn_stop_overtime}
    };

    // The record button starts the period after the given one, so column h names period h + 1.
    private static final int[][] BTN_START = {
            {R.string.btn_start_football_1, R.string.btn_start_football_2, R.string.btn_start_football_3,
                    R.string.btn_start_football_4, R.string.btn_start_football_5, R.string.btn_start_rec},
            {R.string.btn_start_hockey_1, R.string.btn_start_hockey_2, R.string.btn_start_hockey_3,
                    R.string.btn_start_overtime, R.string.btn_start_hockey_5, R.string.btn_start_rec},
            {R.string.btn_start_basketball_1, R.string.btn_start_basketball_2, R.string.btn_start_basketball_3,
                    R.string.btn_start_basketball_4, R.string.btn_start_overtime, R.string.btn_start_rec}
    };

    /**
     * Basketball's last column uses its own string for ending the match after overtime, unlike
     * hockey's overtime in column 4.
     */
    private static final int[][] DIALOG_END = {
            {R.string.end_rec, R.string.end_football_1, R.string.end_football_2,
                    R.string.end_football_3, R.string.end_football_4, R.string.end_football_5},
            {R.string.end_rec, R.string.end_hockey_1, R.string.end_hockey_2,
                    R.string.end_hockey_3, R.string.end_overtime, R.string.end_hockey_5},
            {R.string.end_rec, R.string.end_basketball_1, R.string.end_basketball_2,
                    R.string.end_basketball_3, R.string.end_basketball_4, R.string.end_overtime_match}
    };

    /**
     * Holds only constants and static lookups.
     */
    private CommonClass() {
    }

    /** Short period name shown on the recording screen, e.g. "2H", "P3", "Q4". */
    @StringRes
    public static int getShortNameHalf(int sportId, int half) {
        return get(SHORT_NAMES, sportId, half);
    }

    /** Label of the button that ends the running period. */
    @StringRes
    public static int getNameBtnStopRecHalf(int sportId, int half) {
        return get(BTN_STOP, sportId, half);
    }

    /** Label of the button that starts the period after the given one. */
    @StringRes
    public static int getNameBtnStartRecHalf(int sportId, int half) {
        return get(BTN_START, sportId, half);
    }

    /** Question asked before ending the running period; ending period 5 ends the match. */
    @StringRes
    public static int getTitleDialogEndHalf(int sportId, int half) {
        return get(DIALOG_END, sportId, half);
    }

    /** Full period name, as listed in the period selector. */
    @StringRes
    public static int getTitleSelectorHalf(int sportId, int half) {
        return get(TITLES, sportId, half);
    }

    /**
     * Segment file name: the first segment of a recording run is the header file, e.g.
     * "header_3.ts", the others are "3.ts".
     */
    public static String getFileNameTS(int episode, boolean isHeaderFile) {
        // The episode is not padded, so episode 3 gives "3.ts" and a header gives "header_3.ts".
        return (isHeaderFile ? "header_" : "") + episode + ".ts";
    }

    // An unknown sport falls back to football, an unknown half to column 0.
    private static int get(int[][] table, int sportId, int half) {
        // Example: sportId 3 reads the football row, and half 6 or -1 reads column 0 of that row.
        int[] row = table[sportId >= 0 && sportId < table.length ? sportId : 0];
        return row[half >= 0 && half < row.length ? half : 0];
    }
}
