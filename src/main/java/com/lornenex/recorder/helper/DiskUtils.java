/*
 * Reports storage space in whole megabytes from StatFs: for external storage when the flag is
 * true, and for the directory from Environment.getRootDirectory otherwise.
 */
package com.lornenex.recorder.helper;

import android.os.Environment;
import android.os.StatFs;

public class DiskUtils
{

    /**
     * A long, so any product built from this constant is done in long arithmetic.
     */
    private static final long MEGA_BYTE = 1024 * 1024;

    public static int totalSpace(boolean isExternal)
    {
        StatFs stats = getStats(isExternal);
        // Bytes are divided by 1 MiB and truncated, e.g. 1000 blocks of 4096 bytes give 4,096,000
        // / 1,048,576 = 3.
        return (int) ((stats.getBlockCountLong() * stats.getBlockSizeLong()) / MEGA_BYTE);
    }

    public static int freeSpace(boolean isExternal)
    {
        StatFs stats = getStats(isExternal);
        return (int) ((stats.getAvailableBlocksLong() * stats.getBlockSizeLong()) / MEGA_BYTE);
    }

    public static int busySpace(boolean isExternal)
    {
        StatFs stats = getStats(isExternal);
        // Total bytes minus available bytes, then converted the same way.
        return (int) (((stats.getBlockCountLong() * stats.getBlockSizeLong()) - (stats.getAvailableBlocksLong() * stats.getBlockSizeLong())) / MEGA_BYTE);
    }

    private static StatFs getStats(boolean isExternal)
    {
        return new StatFs(isExternal ? Environment.getExternalStorageDirectory().getAbsolutePath() : Environment.getRootDirectory().getAbsolutePath());
    }
}
