/*
 * Runs when the fingerprint authentication dialog closes and always ends by sending the user home.
 * It reads the context and the login and sign-up values straight from the
 * FingerprintEnableClickListener that created it.
 */
package com.lorvilia.mobikul.odoo.helper;

import android.content.DialogInterface;

import app.core.base.common.helper.fingerprint.FingerprintAuthHelper;

class FingerprintDismissListener implements DialogInterface.OnDismissListener {

    final FingerprintEnableClickListener enableListener;

    final FingerprintAuthHelper authHelper;

    FingerprintDismissListener(FingerprintEnableClickListener listener, FingerprintAuthHelper helper) {
        enableListener = listener;
        authHelper = helper;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // If fingerprint login is not allowed when the dialog closes, the sensor listener is
        // stopped. Otherwise the current login string is copied into the fingerprint login value.
        if (!CustomerHelper.getIsAllowedFingerprintLogin(enableListener.context)) {
            authHelper.stopListening();
        } else {
            CustomerHelper.setCustomerLoginBase64StrForFingerprint(enableListener.context,
                    CustomerHelper.getCustomerLoginBase64Str(enableListener.context)
            );
        }
        enableListener.fingerprintHelper.goToHomePage(enableListener.context, enableListener.loginResponse, enableListener.loginData, enableListener.signUpResponse, enableListener.signUpData);
    }
}
