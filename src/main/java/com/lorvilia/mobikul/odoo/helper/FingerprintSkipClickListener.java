/*
 * Handles the dialog button that declines fingerprint login. It closes the dialog, records
 * fingerprint login as not allowed, and then sends the user to the home page. The login and
 * sign-up values it was built with are only passed through to goToHomePage.
 */
package com.lorvilia.mobikul.odoo.helper;

import android.content.Context;

import app.core.base.common.model.customer.login.FingerprintLoginResponse;
import app.core.base.common.model.customer.login.LoginData;
import app.data.account.AccountData;
import app.core.base.common.model.customer.signup.SignupResponse;

import cn.pedant.SweetAlert.SweetAlertDialog;

class FingerprintSkipClickListener implements SweetAlertDialog.OnSweetClickListener {

    final FingerprintHelper fingerprintHelper;

    final Context context;

    final FingerprintLoginResponse loginResponse;

    final LoginData loginData;

    final SignupResponse signUpResponse;

    final AccountData signUpData;

    FingerprintSkipClickListener(FingerprintHelper helper, Context ctx, FingerprintLoginResponse loginResponse, LoginData loginData, SignupResponse signUpResponse, AccountData signUpData) {
        fingerprintHelper = helper;
        context = ctx;
        this.loginResponse = loginResponse;
        this.loginData = loginData;
        this.signUpResponse = signUpResponse;
        this.signUpData = signUpData;
    }

    @Override
    public void onClick(SweetAlertDialog sweetAlertDialog) {
        sweetAlertDialog.dismissWithAnimation();
        // The flag is cleared before navigation starts, so the stored setting is already off when
        // the home page opens.
        CustomerHelper.setIsAllowedFingerprintLogin(context, false);
        fingerprintHelper.goToHomePage(context, loginResponse, loginData, signUpResponse, signUpData);
    }
}
