/*
 * Keeps one status-bar notification for an app update under a fixed id and reuses a single
 * builder, so each call edits and reposts the same entry. It shows progress while the download
 * runs, then becomes a tap target that opens the installer, and clear removes it.
 */
package com.pelvivel.luck.calendar.app.module.mine.updateVersion;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.pelvivel.jilsli.R;

/**
 * The notification that shows the apk download: a progress bar while downloading, then a tap to
 * install.
 */
public class AppUpdateNotification {

    private static final String CHANNEL_ID = "app_update";
    /**
     * Every notify uses this id, so each post replaces the previous one instead of adding another.
     */
    private static final int NOTIFICATION_ID = 1000;

    private final NotificationManager notificationManager;
    private final NotificationCompat.Builder builder;

    public AppUpdateNotification(Context context) {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Android 8 and later drop notifications that have no channel. Registering the same
        // channel id again from a later instance does not create a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID, "版本更新", NotificationManager.IMPORTANCE_LOW);
            notificationManager.createNotificationChannel(channel);
        }
        // setOnlyAlertOnce keeps the frequent progress posts from alerting again after the first
        // one.
        builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("版本更新")
                .setOnlyAlertOnce(true);
    }

    /**
     * Shows or updates the download progress, 0 to 100.
     */
    public void updateNotification(int progress) {
        // Ongoing stops the user from swiping the notification away during the download.
        builder.setContentText("正在下载 " + progress + "%")
                .setProgress(100, progress, false)
                .setOngoing(true)
                .setAutoCancel(false);
        notificationManager.notify(NOTIFICATION_ID, builder.build());
    }

    /**
     * Download finished: the notification now opens the installer for the apk at path.
     */
    public void clickNotificationInstall(Context context, String path) {
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0,
                DownloadUtils.getInstallIntent(context, path), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        // A zero max with zero progress removes the progress bar, and auto-cancel lets the tap
        // dismiss the notification.
        builder.setContentText("下载完成，点击安装")
                .setProgress(0, 0, false)
                .setOngoing(false)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        notificationManager.notify(NOTIFICATION_ID, builder.build());
    }

    public void clear() {
        notificationManager.cancel(NOTIFICATION_ID);
    }
}
