/*
 * Click listener that dismisses the given fingerprint dialog fragment whenever the view it is
 * attached to is clicked.
 */
package app.ui.dialog;

import android.view.View;

class DismissClickListener implements View.OnClickListener {

    final FingerprintDialogFragment fingerprintDialogFragment;

    DismissClickListener(FingerprintDialogFragment fingerprintDialogFragment) {
        this.fingerprintDialogFragment = fingerprintDialogFragment;
    }

    @Override
    public void onClick(View v) {
        fingerprintDialogFragment.dismiss();
    }
}
