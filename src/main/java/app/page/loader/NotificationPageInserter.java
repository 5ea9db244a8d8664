/*
 * Defers saving a notification list: the constructor only captures the activity and data, and run
 * hands them to a new DatabaseHelper.
 */
package app.page.loader;

import android.app.Activity;

import app.page.data.store.model.notification.NotificationListData;

class NotificationPageInserter implements Runnable {
    final Activity context;
    final NotificationListData notificationMessagesResponse;

    NotificationPageInserter(Activity context, NotificationListData notificationMessagesResponse) {
        this.context = context;
        this.notificationMessagesResponse = notificationMessagesResponse;
    }

    @Override
    public void run() {
        // Nothing is caught here, so any exception thrown by the insert propagates on the thread
        // that runs this task.
        new DatabaseHelper(context).insertNotificationPageData(notificationMessagesResponse);
    }
}
