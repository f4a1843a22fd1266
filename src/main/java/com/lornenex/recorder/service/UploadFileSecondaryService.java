/*
 * Runs uploads in the background for the presenter and posts their status as notifications.
 * onCreate builds the presenter, passing this service as its view, and on API 26+ registers the
 * channel used by the notifications. Each start command asks the presenter for uploads, then moves
 * the service to the foreground if the app is in the background. The presenter reports progress
 * back through notificationShow. onDestroy releases the presenter.
 */
package com.lornenex.recorder.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.IBinder;

import androidx.core.app.NotificationCompat;

import com.lornenex.recorder.R;
import com.lornenex.recorder.app.App;
import com.lornenex.recorder.ui.activity.login.LoginActivity;

public class UploadFileSecondaryService extends Service implements UploadFileView {

    /**
     * The channel created in onCreate and every channel-based notification built here use this id,
     * so it must stay identical in all of them or API 26+ notifications would target a channel
     * that does not exist.
     */
    private static final String NOTIFICATION_CHANNEL_ID = "Package.Service";

    /**
     * Set in onCreate and cleared in onDestroy; onStartCommand relies on it being non-null in
     * between.
     */
    private UploadFileSPresenter presenter;

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported, so the service only works through startService; a bind attempt
        // fails with this exception.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        presenter = new UploadFileSPresenter(this, false);
        // From API 26 every notification of the service needs its channel, the status ones too.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // IMPORTANCE_MIN keeps these notifications silent and low in the shade. Once the
            // channel exists, calling createNotificationChannel again with this id does not raise
            // its importance.
            final int importance = NotificationManager.IMPORTANCE_MIN;

            NotificationChannel channel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, "Screen service", importance);
            channel.enableLights(true);
            channel.setLightColor(Color.RED);
            channel.setShowBadge(true);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);

            NotificationManager mManager =
                    (NotificationManager) getSystemService(Service.NOTIFICATION_SERVICE);

            // If the manager is unavailable, no channel is created and channel-based notifications
            // cannot be posted on API 26+.
            if (mManager != null) {
                mManager.createNotificationChannel(channel);
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Runs on every start command and before the foreground check, so each startService call
        // triggers a new upload request whatever the app's state.
        presenter.getMatchToUpload();
        // The service is promoted to foreground only when the app component reports the app in the
        // background; otherwise it stays a plain started service.
        if (App.getApp().getComponentsHolder().getAppComponent().isAppIsInBackground()) {
            startRunningInForeground();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * The presenter calls this with status text. The fixed id 1 makes each call replace the
     * previous status notification instead of stacking, and it never collides with the foreground
     * notification id 101.
     */
    @Override
    public void notificationShow(String text) {
        Notification notification = new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                .setSmallIcon(R.drawable.logo_gray)
                .setContentTitle("Instant clicker")
                .setContentText(text)
                .build();
        NotificationManager notificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.notify(1, notification);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this the field is null, so any presenter callback still arriving would find no
        // presenter to use.
        presenter.onDestroy();
        presenter = null;
    }

    /**
     * Chooses the foreground notification by API level: above 26 a platform builder with a tap
     * action to LoginActivity, exactly 26 updateNotification(), below 26 a channel-less compat
     * notification. All three use id 101, so a repeated start replaces the same notification.
     */
    private void startRunningInForeground() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.O) {
                //API 27 and above, on the channel made in onCreate
                final String message = "App is running background operations";

                Notification.Builder builder =
                        new Notification.Builder(getApplicationContext())
                                .setChannelId(NOTIFICATION_CHANNEL_ID)
                                .setContentTitle("Recording data")
                                .setContentText(message)
                                .setSmallIcon(R.drawable.logo_gray)
                                .setLargeIcon(BitmapFactory.decodeResource(getResources(), R.drawable.logo_gray));

                Notification notification = builder.build();

                Intent notificationIntent = new Intent(getApplicationContext(), LoginActivity.class);
                // CLEAR_TOP with SINGLE_TOP reuses a LoginActivity already in the task instead of
                // stacking another copy on top of it.
                notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

                PendingIntent contentPendingIntent = PendingIntent
                        .getActivity(getApplicationContext(), 0, notificationIntent, 0);

                // The builder chain sets no content intent, so it is attached to the built
                // notification here; tapping the notification opens the login screen.
                notification.contentIntent = contentPendingIntent;

                startForeground(101, notification);
            } else {
                //API 26
                startForeground(101, updateNotification());
            }
        } else {
            // Below API 26 there are no channels, so the single-argument compat builder is used;
            // setOngoing keeps the notification from being swiped away.
            Notification notification = new NotificationCompat.Builder(this)
                    .setContentTitle("App")
                    .setContentText("App is running background operations")
                    .setSmallIcon(R.drawable.logo_gray)
                    .setOngoing(true).build();

            startForeground(101, notification);
        }
    }

    /**
     * Builds the API 26 foreground notification on the shared channel, ongoing, with a tap that
     * opens LoginActivity.
     */
    private Notification updateNotification() {

        Intent notificationIntent = new Intent(this, LoginActivity.class);

        PendingIntent pendingIntent =
                PendingIntent.getActivity(this, 0,
                        notificationIntent, 0);


        return new NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
                .setContentTitle("Activity log")
                .setTicker("Ticker")
                .setContentText("app is running background operations")
                .setSmallIcon(R.drawable.logo_gray)
                .setContentIntent(pendingIntent)
                .setOngoing(true)
                .build();
    }
}
