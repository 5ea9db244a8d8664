/*
 * Runnable that resets a fingerprint dialog fragment's prompt text and icon through that
 * fragment's binding. The binding must already be inflated when run executes, or the dereference
 * throws.
 */
package app.ui.dialog;

import android.annotation.TargetApi;
import android.os.Build;

import com.lorvilia.mobikul.odoo.R;

class FingerprintSetupRunnable implements Runnable {

    final FingerprintDialogFragment fragment;

    FingerprintSetupRunnable(FingerprintDialogFragment fingerprintDialogFragment) {
        this.fragment = fingerprintDialogFragment;
    }
    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void run() {
        // Reset the fingerprint prompt text and icon
        fragment.mBinding.fingerprintText.setText(R.string.touch_sensor);
        fragment.mBinding.fingerprintIcon.setImageResource(R.drawable.ic_fp_40px);

    }
}
