/*
 * Stand-in for Google Play Core 1.x (in-app updates), which no registry here serves. It lets LoginActivity's update
 * check run on the JVM: there is no store to ask, so it always answers that no update is available.
 */
package com.google.android.play.core.install.model;

public class InstallStatus {
    public static final int DOWNLOADING = 2;
    public static final int DOWNLOADED = 11;
}
