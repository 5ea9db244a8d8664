/*
 * Builds SweetAlert progress, warning and error dialogs and shows them all through show(). show()
 * refuses a finishing activity, closes whatever dialog a BaseActivity already holds and then
 * records the new one. A progress dialog is closed again through dismiss, as
 * ErrorHandler.onFailure does.
 */
package com.lorvilia.mobikul.odoo.helper;

import android.app.Activity;
import android.content.Context;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.activity.BaseActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

/**
 * The app's standard dialogs. When the context is a BaseActivity, the dialog shown is kept in its
 * mSweetAlertDialog, so {@link #dismiss(Context)} can close it and a new dialog replaces the old.
 */
public class DialogHelper {

    private DialogHelper() {
    }

    public static void showDefaultProgressDialog(Context context) {
        SweetAlertDialog dialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE)
                .setTitleText(context.getString(R.string.please_wait));
        // Only a dialog that dismiss(Context) can find again is made non-cancelable.
        dialog.setCancelable(!(context instanceof BaseActivity));
        show(context, dialog);
    }

    /**
     * A warning the user must confirm; the listener runs on confirm and closes the dialog itself.
     */
    public static void showDefaultWarningDialogWithDismissListener(Context context, String title, String message, SweetAlertDialog.OnSweetClickListener listener) {
        SweetAlertDialog dialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(title)
                .setContentText(message)
                .setConfirmText(context.getString(R.string.ok))
                .setConfirmClickListener(listener);
        // Back and outside taps are ignored, so confirming is the only way out and the listener
        // always runs.
        dialog.setCancelable(false);
        show(context, dialog);
    }

    public static void showDefaultWarningDialog(Context context, String title, String message) {
        SweetAlertDialog dialog = new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(title)
                .setContentText(message)
                .setConfirmText(context.getString(R.string.ok));
        // Cancelable by default, so Back also closes it.
        show(context, dialog);
    }

    public static void showDefaultErrorDialog(Context context, String title, String message) {
        SweetAlertDialog dialog = new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                .setTitleText(title)
                .setContentText(message)
                .setConfirmText(context.getString(R.string.ok));
        show(context, dialog);
    }

    /**
     * Closes the dialog the BaseActivity holds, if one is showing.
     */
    public static void dismiss(Context context) {
        if (context instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) context;
            // A held dialog the user already closed is skipped here but still forgotten below.
            if (activity.mSweetAlertDialog != null && activity.mSweetAlertDialog.isShowing()) {
                activity.mSweetAlertDialog.dismiss();
            }
            // Cleared in every case, so a later dismiss cannot act on a stale dialog.
            activity.mSweetAlertDialog = null;
        }
    }

    private static void show(Context context, SweetAlertDialog dialog) {
        // A finishing activity gets no dialog and keeps its current one, since dismiss is never
        // reached.
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        // Closing the old dialog first keeps at most one tracked dialog per BaseActivity. For
        // other contexts dismiss does nothing, and earlier dialogs stay open.
        dismiss(context);
        if (context instanceof BaseActivity) {
            ((BaseActivity) context).mSweetAlertDialog = dialog;
        }
        dialog.show();
    }
}
