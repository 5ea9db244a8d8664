/*
 * Dialog that drives fingerprint login. Sensor listening follows the dialog's visible life:
 * onResume builds a FingerprintAuthHelper and starts authentication with a cipher-backed
 * CryptoObject, and onPause stops it. showError and onAuthenticated are called from outside;
 * showError shows a message and schedules mResetPrompt to restore the prompt. onAuthenticated
 * closes the dialog and starts a login with the stored fingerprint login string.
 */
package app.ui.dialog;

import android.annotation.TargetApi;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;

import app.checkout.shipping.LoginHandler;
import app.core.base.common.helper.fingerprint.FingerprintAuthHelper;
import app.core.base.common.model.customer.login.LoginData;
import app.ui.binding.FingerprintDialogBinding;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.helper.CustomerHelper;
import com.lorvilia.mobikul.odoo.helper.FingerprintHelper;

/**
 * Fingerprint login: asks for the fingerprint while it is shown, and logs in once it is
 * recognised. Opened from the sign-in screen (ActivityHandler.fingerprintLogin).
 */
@TargetApi(Build.VERSION_CODES.M)
public class FingerprintDialogFragment extends BaseDialogFragment {

    /**
     * How long a message stays before the prompt comes back.
     */
    private static final long MESSAGE_DURATION_MILLIS = 1600;

    /**
     * Inflated in onCreateView; onResume, onPause and showError all use it, so they need that
     * method to have run first.
     */
    FingerprintDialogBinding mBinding;
    /**
     * Non-null only between a successful onResume and the next onPause.
     */
    private FingerprintAuthHelper mAuthHelper;
    /**
     * Runnable posted on fingerprintText to put the prompt back after a message.
     */
    private FingerprintSetupRunnable mResetPrompt;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_fingerprint_authentication_dialog, container, false);
        mBinding.cancelButton.setOnClickListener(new DismissClickListener(this));
        mResetPrompt = new FingerprintSetupRunnable(this);
        return mBinding.getRoot();
    }

    @Override
    public void onResume() {
        // Rebuilt on every resume, so a paused and resumed dialog listens again with a new cipher.
        super.onResume();
        FingerprintHelper fingerprintHelper = new FingerprintHelper();
        // Both the permission check and cipher set-up must succeed; otherwise the error text is
        // shown and the sensor is never started.
        if (fingerprintHelper.checkFingerprintLoginPermissions(getContext()) && fingerprintHelper.cipherInit()) {
            FingerprintManager fingerprintManager = (FingerprintManager) getContext().getSystemService(Context.FINGERPRINT_SERVICE);
            mAuthHelper = new FingerprintAuthHelper(fingerprintManager, getContext(), null, this);
            // The sensor is tied to the cipher that FingerprintHelper just initialised.
            mAuthHelper.startAuth(fingerprintManager, new FingerprintManager.CryptoObject(fingerprintHelper.cipher));
        } else {
            mBinding.fingerprintText.setText(R.string.fingerprint_error);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops listening and drops the helper so that the next onResume starts fresh.
        if (mAuthHelper != null) {
            mAuthHelper.stopListening();
            mAuthHelper = null;
        }
        // A reset still pending must not change the text while the dialog is paused.
        mBinding.fingerprintText.removeCallbacks(mResetPrompt);
    }

    /**
     * Shows a message from the sensor for a moment, then the prompt again.
     */
    public void showError(CharSequence message) {
        mBinding.fingerprintText.setText(message);
        // Cancels any earlier reset, so each message gets the full duration. With an error at 0 ms
        // and another at 1000 ms, the prompt returns at 2600 ms, not 1600.
        mBinding.fingerprintText.removeCallbacks(mResetPrompt);
        mBinding.fingerprintText.postDelayed(mResetPrompt, MESSAGE_DURATION_MILLIS);
    }

    /**
     * The fingerprint was recognised: logs in with the login kept for fingerprint login
     * (CustomerHelper.setCustomerLoginBase64StrForFingerprint); LoginSubscriber handles the reply.
     */
    public void onAuthenticated() {
        // Captured before dismiss, because once the fragment is removed getContext() returns null
        // and the parent manager is no longer reachable.
        Context context = getContext();
        FragmentManager fragmentManager = getParentFragmentManager();
        // Closed first: its onStop clears the screen's calls, the login must come after.
        dismiss();
        // Runs the dismissal now instead of later, so the dialog's onStop finishes before the
        // login starts.
        fragmentManager.executePendingTransactions();
        // Copies the login string saved for fingerprint use into the regular login slot before
        // logging in.
        CustomerHelper.setCustomerLoginBase64Str(context, CustomerHelper.getCustomerLoginBase64StrForFingerprint(context));
        // Called with a new, empty LoginData.
        new LoginHandler(context, new LoginData()).login();
    }
}
