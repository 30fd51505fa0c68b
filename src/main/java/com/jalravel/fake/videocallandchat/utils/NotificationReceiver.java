/*
 * Builds and posts the reminder notification on each broadcast; tapping it opens the splash screen
 * in a new task and removes the notification.
 */
package com.jalravel.fake.videocallandchat.utils;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import com.jalravel.fake.videocallandchat.FV_SplashScreen;
import com.jalravel.fake.videocallandchat.R;

/**
 * Receiver of the daily reminder alarm: posts a notification on channel "fake" that opens the app.
 */
public class NotificationReceiver extends BroadcastReceiver {
    public static final int NOTIFICATION_ID = 1;

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent open = new Intent(context, FV_SplashScreen.class);
        // NEW_TASK is needed when starting an activity from a receiver's context; CLEAR_TOP drops
        // any screens above an existing splash.
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across alarms and
        // refreshes its intent each time.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "fake")
                .setSmallIcon(R.drawable.ic_videocam_24px)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText(context.getString(R.string.reminder_text))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The fixed id 1 makes each reminder replace the one still shown instead of adding
        // another.
        manager.notify(NOTIFICATION_ID, builder.build());
    }
}
