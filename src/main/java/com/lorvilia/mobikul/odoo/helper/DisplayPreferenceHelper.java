/*
 * Keeps four boolean display settings in one private SharedPreferences file, separate from the
 * customer data, so signing out resets none of them. Each getter reads from the file and each
 * setter writes with apply(), so the next read sees a new value at once.
 */
package com.lorvilia.mobikul.odoo.helper;

import android.content.Context;

/**
 * Stored display choices of the app: whether catalogs are shown as a grid (the default) or as a
 * list, and the settings screen's choices (notifications, recently viewed products, dark theme).
 */
public class DisplayPreferenceHelper {
    /**
     * Changing the file name or a key loses the stored choices and falls back to the defaults.
     */
    private static final String PREF_DISPLAY = "display_preferences";
    private static final String KEY_GRID_VIEW = "grid_view";
    private static final String KEY_SHOW_NOTIFICATION = "show_notification";
    private static final String KEY_SHOW_RECENT_VIEW = "show_recent_view";
    private static final String KEY_DARK_THEME = "dark_theme";

    private DisplayPreferenceHelper() {
    }

    public static boolean isGridview(Context context) {
        // Grid is the default; false means the list layout.
        return context.getSharedPreferences(PREF_DISPLAY, Context.MODE_PRIVATE).getBoolean(KEY_GRID_VIEW, true);
    }

    public static void setGridview(Context context, boolean gridview) {
        context.getSharedPreferences(PREF_DISPLAY, Context.MODE_PRIVATE).edit().putBoolean(KEY_GRID_VIEW, gridview).apply();
    }

    public static boolean isShowNotification(Context context) {
        // Notifications and recently viewed products default to on, and the dark theme to off.
        return context.getSharedPreferences(PREF_DISPLAY, Context.MODE_PRIVATE).getBoolean(KEY_SHOW_NOTIFICATION, true);
    }

    public static void setShowNotification(Context context, boolean show) {
        context.getSharedPreferences(PREF_DISPLAY, Context.MODE_PRIVATE).edit().putBoolean(KEY_SHOW_NOTIFICATION, show).apply();
    }

    public static boolean isShowRecentView(Context context) {
        return context.getSharedPreferences(PREF_DISPLAY, Context.MODE_PRIVATE).getBoolean(KEY_SHOW_RECENT_VIEW, true);
    }

    public static void setShowRecentView(Context context, boolean show) {
        context.getSharedPreferences(PREF_DISPLAY, Context.MODE_PRIVATE).edit().putBoolean(KEY_SHOW_RECENT_VIEW, show).apply();
    }

    public static boolean isDarkTheme(Context context) {
        // Only stores the choice; nothing here applies a theme.
        return context.getSharedPreferences(PREF_DISPLAY, Context.MODE_PRIVATE).getBoolean(KEY_DARK_THEME, false);
    }

    public static void setDarkTheme(Context context, boolean dark) {
        context.getSharedPreferences(PREF_DISPLAY, Context.MODE_PRIVATE).edit().putBoolean(KEY_DARK_THEME, dark).apply();
    }
}
