/*
 * Tests the abandoned-cart reminder from start to finish. A non-zero badge count on BaseActivity
 * schedules an alarm. The alarm's saved broadcast goes to AbandonedCartAlarmReceiver, which posts
 * a notification. Tapping that notification leads to BagActivity. Either a zero count or
 * notifications switched off in SettingsActivity must leave no alarm scheduled.
 */
package com.lorvilia.mobikul.broadcast_receivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.lorvilia.mobikul.odoo.activity.BagActivity;
import com.lorvilia.mobikul.odoo.activity.BaseActivity;
import com.lorvilia.mobikul.odoo.activity.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class AbandonedCartReminderTest {

    @Test
    public void aBagLeftWithItemsGetsAReminderWhoseTapOpensTheBag() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);

        // A positive count must schedule the reminder alarm, and its trigger time must lie after
        // the current clock.
        activity.updateCartBadge(2);
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(alarmManager).getNextScheduledAlarm();
        assertNotNull(alarm);
        assertTrue(alarm.getTriggerAtMs() > System.currentTimeMillis());

        // The shadow never fires the alarm's PendingIntent, so its saved broadcast intent is
        // handed straight to the receiver, with the activity as context.
        Intent broadcast = shadowOf(alarm.operation).getSavedIntent();
        new AbandonedCartAlarmReceiver().onReceive(activity, broadcast);
        NotificationManager notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // The receiver must post under this fixed id; a different id would leave this lookup null.
        Notification notification = shadowOf(notificationManager).getNotification(34155);
        assertNotNull(notification);

        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        // A BaseActivity opened with the notification's tap intent must forward to BagActivity as
        // its next started activity.
        BaseActivity opened = Robolectric.buildActivity(BaseActivity.class, tap).setup().get();
        assertEquals(BagActivity.class.getName(), shadowOf(opened).getNextStartedActivity().getComponent().getClassName());

        // An emptied bag cancels the reminder.
        activity.updateCartBadge(0);
        assertNull(shadowOf(alarmManager).getNextScheduledAlarm());
    }

    @Test
    public void notificationsSwitchedOffInTheSettingsCancelTheReminder() {
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
        activity.updateCartBadge(2);
        assertNotNull(shadowOf(alarmManager).getNextScheduledAlarm());

        // The click on a fresh SettingsActivity's switch turns notifications off, so the same
        // count of 2 afterwards must leave no alarm: the earlier one is cancelled, not kept.
        Robolectric.buildActivity(SettingsActivity.class).setup().get().mBinding.showNotification.performClick();
        activity.updateCartBadge(2);
        assertNull(shadowOf(alarmManager).getNextScheduledAlarm());
    }
}
