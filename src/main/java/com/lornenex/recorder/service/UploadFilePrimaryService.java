/*
 * Runs the upload presenter inside an Android service and can lift the service into the
 * foreground. onCreate builds the presenter, which selects matches whose isPrimary field is true,
 * and on API 26 and above it registers the one notification channel that every notification here
 * uses. Each start command asks the presenter for a fresh upload pass and, only while the app is
 * in the background, calls startForeground under id 101. Status text from notificationShow is
 * posted separately under id 1, and onDestroy tears down the presenter before releasing it.
 */
package com.lornenex.recorder.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.lornenex.recorder.R;
import com.lornenex.recorder.app.App;
import com.lornenex.recorder.ui.activity.login.LoginActivity;

public class UploadFilePrimaryService extends Service implements UploadFileView  {

    private static final String NOTIFICATION_CHANNEL_ID = "Package.Service";

    private UploadFileSPresenter presenter;


    @Override
    public IBinder onBind(Intent intent) {
        // Binding always throws, so clients must start this service rather than bind to it.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The presenter's constructor starts it at once, and true makes it query only matches
        // whose isPrimary field is true.
        presenter = new UploadFileSPresenter(this,true);
        // From API 26 every notification of the service needs its channel, the status ones too.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelName = "Screen service";
            // IMPORTANCE_MIN keeps the channel quiet, yet the foreground and status notifications
            // still need it to exist before they are posted.
            NotificationChannel chan = new NotificationChannel(NOTIFICATION_CHANNEL_ID, channelName, NotificationManager.IMPORTANCE_MIN);
            chan.enableLights(true);
            chan.setLightColor(Color.RED);
            chan.setShowBadge(true);
            chan.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.createNotificationChannel(chan);
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Every start command begins a new pass over pending uploads; a pass starts nothing while
        // the presenter already flags an upload as running.
        presenter.getMatchToUpload();

        // Foreground promotion happens only when the app is in the background; while it is visible
        // the service runs as a plain started service.
        if (App.getApp().getComponentsHolder().getAppComponent().isAppIsInBackground()) {
            startRunningInForeground();
        }

        // Returns the platform's default start mode for Service.
        return super.onStartCommand(intent, flags, startId);
    }


    @Override
    public void notificationShow(String text) {
        Notification notification = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.drawable.logo_gray)
                .setContentTitle("Instant clicker")
                .setContentText(text)
                .build();
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Id 1 is reused, so each new status text replaces the previous one; it differs from the
        // foreground id 101, so the two never overwrite each other.
        notificationManager.notify(1, notification);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter's own onDestroy cancels its progress timer and base subscriptions before
        // the reference is dropped.
        presenter.onDestroy();
        presenter=null;

    }


    /**
     * Must be called from onStartCommand so that startForeground runs while the service is
     * started; every branch uses id 101, so a repeated call updates the same notification.
     */
    private void startRunningInForeground() {

        // Devices above API 26 use the platform builder and exactly 26 the compat one, both on the
        // channel made in onCreate; below 26 no channel exists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.O) {
                // The same drawable is decoded as a bitmap because setLargeIcon here needs a
                // Bitmap, not a resource id.
                Bitmap icon = BitmapFactory.decodeResource(getResources(),
                        R.drawable.logo_gray);

                Notification notification = new Notification.Builder(getApplicationContext())
                        .setChannelId(NOTIFICATION_CHANNEL_ID)
                        .setContentTitle("Recording data")
                        .setContentText("App is running background operations")
                        .setSmallIcon(R.drawable.logo_gray)
                        .setLargeIcon(icon)
                        .build();

                Intent notificationIntent = new Intent(getApplicationContext(), LoginActivity.class);
                // CLEAR_TOP with SINGLE_TOP brings an existing LoginActivity to the front instead
                // of stacking another copy on top of it.
                notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

                notification.contentIntent = PendingIntent.getActivity(getApplicationContext(), 0, notificationIntent, 0);
                startForeground(101, notification);
            } else {
                startForeground(101, updateNotification());
            }
        } else {
            // The single-argument compat builder takes no channel id, which suits devices below
            // API 26.
            Notification notification = new NotificationCompat.Builder(this)
                    .setContentTitle("App")
                    .setContentText("App is running background operations")
                    .setSmallIcon(R.drawable.logo_gray)
                    .setOngoing(true).build();
            startForeground(101, notification);
        }
    }


    /**
     * Builds the ongoing notification used on API 26 only, on the channel made in onCreate.
     */
    private Notification updateNotification() {


        Intent notificationIntent = new Intent(this, LoginActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, 0);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                .setContentTitle("Activity log")
                .setTicker("Ticker")
                .setContentText("app is running background operations")
                .setSmallIcon(R.drawable.logo_gray)
                .setContentIntent(pendingIntent).setOngoing(true);
        return builder.build();
    }


}
