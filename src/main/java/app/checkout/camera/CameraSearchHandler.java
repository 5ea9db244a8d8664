package app.checkout.camera;

import android.content.Context;

import app.location.picker.CameraSearchChoiceDialog;

/**
 * The two choices of the camera search dialog.
 */
public class CameraSearchHandler {
    private final Context mContext;
    private final CameraSearchChoiceDialog mDialog;

    public CameraSearchHandler(Context context, CameraSearchChoiceDialog dialog) {
        mContext = context;
        mDialog = dialog;
    }

    /**
     * Search by the text the camera reads. Text recognition is not part of the app yet.
     */
    public void onClickScanAsText() {
        throw new UnsupportedOperationException();
    }

    /**
     * Search by the product the camera recognises. Image recognition is not part of the app yet.
     */
    public void onClickScanAsProduct() {
        throw new UnsupportedOperationException();
    }
}
