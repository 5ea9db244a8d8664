package app.page.loader;

import android.app.Activity;

import app.page.data.store.model.notification.NotificationData2;

/**
 * Runnable for one notification response; each run builds its own DatabaseHelper, so queued
 * inserts share no helper instance.
 */
class NotificationPageInserter implements Runnable {
    final Activity context;
    final NotificationData2 notificationMessagesResponse;

    NotificationPageInserter(Activity context, NotificationData2 notificationMessagesResponse) {
        this.context = context;
        this.notificationMessagesResponse = notificationMessagesResponse;
    }

    @Override
    public void run() {
        new DatabaseHelper(context).insertNotificPageData(notificationMessagesResponse);
    }
}
