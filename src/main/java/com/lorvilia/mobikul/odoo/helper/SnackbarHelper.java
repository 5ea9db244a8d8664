/*
 * Builds Material snackbars attached to the activity's content view, with a background color
 * chosen by severity, white text of up to ten lines, and placement at the bottom center. The
 * three-argument overload uses the normal style.
 */
package com.lorvilia.mobikul.odoo.helper;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.lorvilia.mobikul.odoo.R;

public class SnackbarHelper {
    private static final String TAG = "SnackbarHelper";

    public static Snackbar getSnackbar(Activity activity, String text, int duration) {
        return getSnackbar(activity, text, duration, SnackbarType.TYPE_NORMAL);
    }

    public static Snackbar getSnackbar(Activity activity, String text, int duration, SnackbarType type) {
        // android.R.id.content is the activity's root content frame, so the snackbar is placed
        // over the whole screen.
        Snackbar snackbar = Snackbar.make(activity.findViewById(android.R.id.content), text, duration);
        ViewGroup group = (ViewGroup) snackbar.getView();
        // Only TYPE_WARNING gets red, and any other value, null included, gets the primary-dark
        // color.
        if (type == SnackbarType.TYPE_WARNING) {
            group.setBackgroundColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.red_500));
        } else {
            group.setBackgroundColor(ContextCompat.getColor(activity.getApplicationContext(), R.color.colorPrimaryDark));
        }
        TextView innerText = group.findViewById(com.google.android.material.R.id.snackbar_text);
        // Raising the line limit keeps long messages from being cut off.
        innerText.setMaxLines(10);
        innerText.setTextColor(Color.WHITE);

        // The cast requires the snackbar view's layout params to be FrameLayout params, which are
        // what let the gravity apply; any other type throws ClassCastException.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) group.getLayoutParams();
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        group.setLayoutParams(params);
        return snackbar;
    }

    public enum SnackbarType {
        TYPE_NORMAL,
        TYPE_WARNING
    }
}
