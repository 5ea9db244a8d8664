/*
 * Handles a click on the dialog button that turns on fingerprint login. The shared
 * FingerprintHelper checks permissions, generates a key and initialises a cipher, and then sensor
 * authentication starts behind a dialog that cannot be cancelled. On each failure path fingerprint
 * login is turned off and the user goes home at once. On success the user reaches the home page
 * only when the dialog is dismissed, through FingerprintDismissListener, which reads this object's
 * fields. The login and sign-up values are only passed on to goToHomePage.
 */
package com.lorvilia.mobikul.odoo.helper;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.widget.Toast;

import com.muddzdev.styleabletoast.StyleableToast;
import app.core.base.common.model.customer.login.FingerprintLoginResponse;
import app.core.base.common.model.customer.login.LoginData;
import app.data.account.AccountData;
import app.core.base.common.model.customer.signup.SignupResponse;
import app.core.base.common.helper.fingerprint.FingerprintAuthHelper;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.lorvilia.mobikul.odoo.R;

class FingerprintEnableClickListener implements SweetAlertDialog.OnSweetClickListener {

    final FingerprintHelper fingerprintHelper;

    final Context context;

    final FingerprintManager fingerprintManager;

    final FingerprintLoginResponse loginResponse;

    final LoginData loginData;

    final SignupResponse signUpResponse;

    final AccountData signUpData;

    FingerprintEnableClickListener(FingerprintHelper helper, Context ctx, FingerprintManager manager,
                                    FingerprintLoginResponse loginResponse, LoginData loginData, SignupResponse signUpResponse, AccountData signUpData) {
        fingerprintHelper = helper;
        context = ctx;
        fingerprintManager = manager;
        this.loginResponse = loginResponse;
        this.loginData = loginData;
        this.signUpResponse = signUpResponse;
        this.signUpData = signUpData;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismissWithAnimation();
        if (fingerprintHelper.checkFingerprintLoginPermissions(context)) {
            // The key is generated before cipherInit, and the cipher field that the CryptoObject
            // wraps is read only after cipherInit returns true.
            fingerprintHelper.generateKey();
            SweetAlertDialog fingerprintAuthenticationDialog = new SweetAlertDialog(context);
            fingerprintAuthenticationDialog.setContentText(context.getString(R.string.place_your_finger_on_sensor));
            fingerprintAuthenticationDialog.setTitleText(context.getString(R.string.fingerprint_authentication));
            // This is the only button, because the separate cancel button is hidden and back or
            // outside touches cannot cancel the dialog.
            fingerprintAuthenticationDialog.setConfirmText(context.getString(R.string.cancel));
            fingerprintAuthenticationDialog.showCancelButton(false);
            FingerprintAuthHelper authHelper = new FingerprintAuthHelper(fingerprintManager, context, fingerprintAuthenticationDialog, null);
            // The dismiss listener is attached before the dialog is shown, so every dismissal
            // leads home through it.
            fingerprintAuthenticationDialog.setOnDismissListener(new FingerprintDismissListener(FingerprintEnableClickListener.this, authHelper));
            fingerprintAuthenticationDialog.setCancelable(false);
            // If the cipher cannot be initialised, authentication never starts and the dialog is
            // never shown.
            if (fingerprintHelper.cipherInit()) {
                FingerprintManager.CryptoObject cryptoObject = new FingerprintManager.CryptoObject(fingerprintHelper.cipher);
                authHelper.startAuth(fingerprintManager, cryptoObject);
                fingerprintAuthenticationDialog.show();
            } else {
                StyleableToast.makeText(context, context.getString(R.string.fingerprint_error), Toast.LENGTH_SHORT, R.style.GenericStyleableToast).show();
                CustomerHelper.setIsAllowedFingerprintLogin(context, false);
                fingerprintHelper.goToHomePage(context, loginResponse, loginData, signUpResponse, signUpData);
            }
        } else {
            // Without the needed permissions, no key or dialog is created.
            CustomerHelper.setIsAllowedFingerprintLogin(context, false);
            fingerprintHelper.goToHomePage(context, loginResponse, loginData, signUpResponse, signUpData);
        }
    }
}
