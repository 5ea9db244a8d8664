/*
 * Both dialog choices funnel into openCamera, and the two paths differ only in the value of the
 * SCAN_AS extra. The dialog is dismissed before the camera is launched, so it is already gone even
 * when the launch fails. The result comes back under RC_CAMERA_SEARCH to the host activity's
 * result callback; nothing in this class reads it.
 */
package app.checkout.camera;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;

import com.google.android.material.snackbar.Snackbar;

import app.location.picker.CameraSearchChoiceDialog;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.custom.MaterialSearchView;
import com.lorvilia.mobikul.odoo.helper.SnackbarHelper;

/**
 * The two choices of the camera search dialog. Each closes the dialog and opens the camera for a
 * result (request code {@link MaterialSearchView#RC_CAMERA_SEARCH}); the recognition is the
 * camera's: it is told what to read in {@link #EXTRA_SCAN_AS} and returns the text read (the text,
 * or the product's name) as {@link Intent#EXTRA_TEXT}, which the host searches for.
 */
public class CameraSearchHandler {
    /**
     * Extra key and its two values; whatever reads the extra has to compare against these same
     * strings.
     */
    public static final String EXTRA_SCAN_AS = "SCAN_AS";
    public static final String SCAN_AS_TEXT = "TEXT";
    public static final String SCAN_AS_PRODUCT = "PRODUCT";

    private final Context mContext;
    private final CameraSearchChoiceDialog mDialog;

    public CameraSearchHandler(Context context, CameraSearchChoiceDialog dialog) {
        mContext = context;
        mDialog = dialog;
    }

    /**
     * Search by the text the camera reads.
     */
    public void onClickScanAsText() {
        openCamera(SCAN_AS_TEXT);
    }

    /**
     * Search by the product the camera recognises.
     */
    public void onClickScanAsProduct() {
        openCamera(SCAN_AS_PRODUCT);
    }

    private void openCamera(String scanAs) {
        // Dismissed first, so the failure path below shows its snackbar with no dialog on screen.
        mDialog.dismiss();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(EXTRA_SCAN_AS, scanAs);
        try {
            ((Activity) mContext).startActivityForResult(intent, MaterialSearchView.RC_CAMERA_SEARCH);
        } catch (ActivityNotFoundException e) {
            // When no app can handle the image-capture intent, a warning snackbar replaces the
            // camera and nothing is searched.
            SnackbarHelper.getSnackbar((Activity) mContext, mContext.getString(R.string.error_cant_perform_operation), Snackbar.LENGTH_LONG, SnackbarHelper.SnackbarType.TYPE_WARNING).show();
        }
    }
}
