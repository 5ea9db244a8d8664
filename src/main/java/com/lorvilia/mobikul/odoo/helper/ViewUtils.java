/*
 * Converts density-independent pixels to whole pixels using the display density; for example, 48
 * dp at density 2.75 gives 132 px.
 */
package com.lorvilia.mobikul.odoo.helper;

import android.content.Context;

/**
 * Unit conversions for views.
 */
public class ViewUtils {

    private ViewUtils() {
    }

    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
