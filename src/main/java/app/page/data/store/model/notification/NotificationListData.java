/*
 * Reply with the customer's notification messages, stored as a whole in the page cache.
 */
package app.page.data.store.model.notification;

import java.util.List;

import app.mobile.store.main.data.notification.NotificationData;
import app.model.AccountInfo;

/**
 * Notifications reply (fragment_notification): every notification message of the customer. The
 * page cache stores it whole.
 */
public class NotificationListData extends AccountInfo {
    /**
     * No null guard: null when the reply omits it.
     */
    private List<NotificationData> allNotificationMessages;

    public List<NotificationData> getAllNotificationMessages() {
        return allNotificationMessages;
    }
}
