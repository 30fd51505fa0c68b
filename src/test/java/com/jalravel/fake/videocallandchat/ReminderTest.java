/*
 * Checks the listing's runtime permission request and the reminder it schedules. Both tests point
 * the panel URL at a closed port first. If a permission is denied, a dialog explains that every
 * permission is needed. If both permissions are granted before the build, the listing schedules an
 * alarm that repeats every half day, first at 21:00. Firing that alarm posts a notification on
 * channel "fake" that opens the splash.
 */
package com.jalravel.fake.videocallandchat;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import com.jalravel.fake.videocallandchat.utils.NotificationReceiver;

/** The listing's permissions and the daily reminder. */
@RunWith(RobolectricTestRunner.class)
public class ReminderTest {

    @Test
    public void deniedPermissionsShowTheDialog() {
        Idle.closedPanel();
        FV_ListingActivity listing = Robolectric.buildActivity(FV_ListingActivity.class).setup().get();
        // Camera and calendar are asked for together in one request.
        assertArrayEquals(new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_CALENDAR},
                shadowOf(listing).getLastRequestedPermission().requestedPermissions);
        // Request code 1 with a single denied result is enough to show the dialog.
        listing.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("You must have to give all permission in order to use this application !! ",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void grantedPermissionsScheduleTheReminderThatPostsTheNotification() throws Exception {
        Idle.closedPanel();
        Application app = RuntimeEnvironment.getApplication();
        // Granted before the build, so the listing skips the denial path and schedules the
        // reminder.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_CALENDAR);
        long before = System.currentTimeMillis();
        FV_ListingActivity listing = Robolectric.buildActivity(FV_ListingActivity.class).setup().get();

        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(AlarmManager.class));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_HALF_DAY, alarm.getIntervalMs());
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(alarm.getTriggerAtMs());
        assertEquals(21, at.get(Calendar.HOUR_OF_DAY));
        assertEquals(0, at.get(Calendar.MINUTE));
        // Bounds the trigger between roughly the build time and 24 h later, so it is the next
        // 21:00 and not one days away.
        assertTrue(alarm.getTriggerAtMs() >= before - 1000 && alarm.getTriggerAtMs() - before <= 24 * 3600 * 1000L);

        // Fires the alarm's pending intent, and the idle delivers it so the notification is
        // posted.
        alarms.fireAlarm(alarm);
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        Notification reminder = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("fake", reminder.getChannelId());
        // Tapping the notification opens the splash screen.
        assertEquals(FV_SplashScreen.class.getName(), shadowOf(reminder.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
