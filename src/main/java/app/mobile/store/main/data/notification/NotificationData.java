/*
 * Holds one notification message as read from a reply. There are no setters or constructor
 * arguments, so values are set only by deserialization, such as the page cache's JSON.
 */
package app.mobile.store.main.data.notification;

/**
 * One notification message (item_notification_message): title, text, age, icon and banner image,
 * and whether it was read.
 */
public class NotificationData {
    private String title;
    private String body;
    /**
     * Kept as the server's text and shown as-is; nothing here computes it.
     */
    private String period;
    private String icon;
    private String banner;
    /**
     * False when the reply omits it.
     */
    private boolean read;

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }

    public String getPeriod() {
        return period;
    }

    public String getIcon() {
        return icon;
    }

    public String getBanner() {
        return banner;
    }

    public boolean isRead() {
        return read;
    }
}
