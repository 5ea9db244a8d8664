/*
 * Callers pass one of the dialog and the fragment. If both are set, the fragment wins in every
 * callback; if neither is set, results and messages are dropped. startAuth begins a scan with a
 * new CancellationSignal and stopListening cancels it. The error that this cancel produces is
 * swallowed in onAuthenticationError.
 */
package app.core.base.common.helper.fingerprint;

import android.annotation.TargetApi;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;

import app.ui.dialog.FingerprintDialogFragment;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.helper.CustomerHelper;

/**
 * Listens for one fingerprint authentication. It serves either the dialog that turns fingerprint
 * login on (a SweetAlertDialog: success turns it on and closes the dialog) or the fingerprint
 * login dialog (a FingerprintDialogFragment: success logs in). Messages go to whichever is set.
 */
@TargetApi(Build.VERSION_CODES.M)
public class FingerprintAuthHelper extends FingerprintManager.AuthenticationCallback {

    private final Context mContext;
    private final SweetAlertDialog mDialog;
    private final FingerprintDialogFragment mFragment;
    /**
     * Set by startAuth and cleared by stopListening; null means no scan is running.
     */
    private CancellationSignal mCancellationSignal;

    public FingerprintAuthHelper(FingerprintManager fingerprintManager, Context context, SweetAlertDialog dialog,
                                 FingerprintDialogFragment fragment) {
        mContext = context;
        mDialog = dialog;
        mFragment = fragment;
    }

    /**
     * The caller has checked the fingerprint permission (FingerprintHelper
     * .checkFingerprintLoginPermissions).
     */
    public void startAuth(FingerprintManager fingerprintManager, FingerprintManager.CryptoObject cryptoObject) {
        // A fresh signal for each scan, since a cancelled signal cannot be reset and stopListening
        // must stop the latest scan.
        mCancellationSignal = new CancellationSignal();
        // Passes flags 0 and no handler; the results come back to the callbacks of this object.
        fingerprintManager.authenticate(cryptoObject, mCancellationSignal, 0, this, null);
    }

    public void stopListening() {
        // The null check makes a second call, or a call before startAuth, do nothing.
        if (mCancellationSignal != null) {
            mCancellationSignal.cancel();
            mCancellationSignal = null;
        }
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        if (mFragment != null) {
            mFragment.onAuthenticated();
        } else if (mDialog != null) {
            // Stored before the dialog closes: its dismiss listener reads it.
            CustomerHelper.setIsAllowedFingerprintLogin(mContext, true);
            mDialog.dismissWithAnimation();
        }
    }

    @Override
    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        // A cancel is ours (stopListening): nobody is waiting for a message then.
        if (errMsgId != FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
            showMessage(errString);
        }
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        // Help messages are recoverable hints during a scan; they are shown and the scan goes on.
        showMessage(helpString);
    }

    @Override
    public void onAuthenticationFailed() {
        // Fires for a finger that was read but not recognised. The sensor keeps listening, so the
        // user can try again.
        showMessage(mContext.getString(R.string.error_login_failure));
    }

    private void showMessage(CharSequence message) {
        if (mFragment != null) {
            mFragment.showError(message);
        } else if (mDialog != null) {
            // The dialog takes a String, hence toString; the fragment takes the CharSequence as it
            // is.
            mDialog.setContentText(message.toString());
        }
    }
}
