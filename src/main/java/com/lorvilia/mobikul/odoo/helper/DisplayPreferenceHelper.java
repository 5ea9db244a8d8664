package com.lorvilia.mobikul.odoo.helper;

import android.content.Context;

/**
 * Stored display choices of the app: whether catalogs are shown as a grid (the default) or as a
 * list.
 */
public class DisplayPreferenceHelper {
    private static final String PREF_DISPLAY = "display_preferences";
    private static final String KEY_GRID_VIEW = "grid_view";

    private DisplayPreferenceHelper() {
    }

    public static boolean isGridview(Context context) {
        return context.getSharedPreferences(PREF_DISPLAY, Context.MODE_PRIVATE).getBoolean(KEY_GRID_VIEW, true);
    }

    public static void setGridview(Context context, boolean gridview) {
        context.getSharedPreferences(PREF_DISPLAY, Context.MODE_PRIVATE).edit().putBoolean(KEY_GRID_VIEW, gridview).apply();
    }
}
