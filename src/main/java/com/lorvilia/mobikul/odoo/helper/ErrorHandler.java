/*
 * Logs a failed call, closes the activity's tracked dialog and shows the error text in a long
 * warning snackbar.
 */
package com.lorvilia.mobikul.odoo.helper;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.material.snackbar.Snackbar;
import com.lorvilia.mobikul.odoo.R;

/**
 * Common handling of a failed server call.
 */
public class ErrorHandler {
    private static final String TAG = "ErrorHandler";

    private ErrorHandler() {
    }

    /**
     * Closes the progress dialog and tells the user what went wrong.
     */
    public static void onFailure(Throwable throwable, Activity activity) {
        Log.e(TAG, "onFailure: ", throwable);
        // Dismissed before the finishing check, so a progress dialog never outlives a failed call,
        // even on a closing screen.
        DialogHelper.dismiss(activity);
        if (activity.isFinishing()) {
            return;
        }
        String message = throwable.getLocalizedMessage();
        // Exceptions with no message, or an empty one, fall back to the generic error string.
        if (TextUtils.isEmpty(message)) {
            message = activity.getString(R.string.error_cant_perform_operation);
        }
        SnackbarHelper.getSnackbar(activity, message, Snackbar.LENGTH_LONG, SnackbarHelper.SnackbarType.TYPE_WARNING).show();
    }
}
