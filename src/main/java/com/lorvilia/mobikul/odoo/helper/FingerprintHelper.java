/*
 * After a login or sign-up, askForFingerprintLogin either moves straight on or shows a dialog
 * whose buttons lead, through their listeners, to goToHomePage, which closes the sign-in screen.
 * checkFingerprintLoginPermissions tells whether fingerprint login can work on this device.
 * generateKey creates the key store key, and cipherInit loads it into the public cipher field for
 * a fingerprint authentication to unlock. generateKey must have run before cipherInit can succeed,
 * and both must use the same AES/CBC/PKCS7 setup.
 */
package com.lorvilia.mobikul.odoo.helper;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Log;

import androidx.core.content.ContextCompat;

import app.core.base.common.model.customer.login.FingerprintLoginResponse;
import app.core.base.common.model.customer.login.LoginData;
import app.core.base.common.model.customer.signup.SignupResponse;
import app.data.account.AccountData;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.activity.HomeActivity;
import com.lorvilia.mobikul.odoo.activity.SignInSignUpActivity;

import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

/**
 * Fingerprint login (API 23 FingerprintManager): the offer to turn it on after a login or sign-up,
 * the key in the Android key store that a fingerprint unlocks, and the way out of the sign-in
 * screen.
 */
public class FingerprintHelper {

    private static final String TAG = "FingerprintHelper";
    /**
     * Provider name for both the KeyStore and the KeyGenerator, so the key lives in the Android
     * key store.
     */
    private static final String KEY_STORE = "AndroidKeyStore";
    /**
     * Alias shared by generateKey and cipherInit; a new key under it replaces the old one.
     */
    private static final String KEY_NAME = "fingerprint_login_key";

    /**
     * Set by cipherInit; a fingerprint authentication unlocks it.
     */
    public Cipher cipher;

    public FingerprintHelper() {
    }

    /**
     * Offers fingerprint login when the device has a fingerprint sensor and it is not on yet;
     * otherwise goes straight on to the home page. Either way the data is handed on to
     * goToHomePage.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void askForFingerprintLogin(Context context, FingerprintLoginResponse loginResponse, LoginData loginData,
                                       SignupResponse signupResponse, AccountData signUpData) {
        FingerprintManager fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
        // Any of these leads straight on: fingerprint login already on, no fingerprint service (a
        // null manager), no permission, or no sensor. Enrolled fingerprints and a secure lock
        // screen are not checked here.
        if (CustomerHelper.getIsAllowedFingerprintLogin(context) || fingerprintManager == null
                || ContextCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED
                || !fingerprintManager.isHardwareDetected()) {
            goToHomePage(context, loginResponse, loginData, signupResponse, signUpData);
            return;
        }
        SweetAlertDialog dialog = new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE);
        dialog.setTitleText(context.getString(R.string.fingerprint_authentication));
        dialog.setConfirmText(context.getString(R.string.ok));
        dialog.setCancelText(context.getString(R.string.cancel));
        dialog.showCancelButton(true);
        // Both listeners receive this helper and the login or sign-up data, so either button's
        // handler has everything goToHomePage takes.
        dialog.setConfirmClickListener(new FingerprintEnableClickListener(this, context, fingerprintManager,
                loginResponse, loginData, signupResponse, signUpData));
        dialog.setCancelClickListener(new FingerprintSkipClickListener(this, context, loginResponse, loginData,
                signupResponse, signUpData));
        // One of the two buttons must be chosen: each of them moves on to the home page.
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Whether fingerprint login can work: the permission, a sensor, an enrolled fingerprint and a
     * secure lock screen (the key store key needs it).
     */
    public boolean checkFingerprintLoginPermissions(Context context) {
        // FingerprintManager exists only from API 23, so older devices always get false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        FingerprintManager fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        // Null services count as unavailable, and the checks run in order, so
        // hasEnrolledFingerprints is asked only when a sensor exists.
        return fingerprintManager != null && keyguardManager != null
                && fingerprintManager.isHardwareDetected()
                && fingerprintManager.hasEnrolledFingerprints()
                && keyguardManager.isKeyguardSecure();
    }

    /**
     * Creates (or replaces) the AES key that only a fingerprint authentication can unlock. A
     * failure is logged; cipherInit then reports it.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public void generateKey() {
        try {
            KeyStore keyStore = KeyStore.getInstance(KEY_STORE);
            // A KeyStore must be loaded before use; the Android key store takes no stream or
            // password.
            keyStore.load(null);
            KeyGenerator keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, KEY_STORE);
            // Block mode and padding must match the transformation that cipherInit builds, or
            // cipher.init fails. setUserAuthenticationRequired makes the key usable only after the
            // user authenticates, and generating such a key throws on a device without a secure
            // lock screen; that exception is only logged.
            keyGenerator.init(new KeyGenParameterSpec.Builder(KEY_NAME,
                    KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                    .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setUserAuthenticationRequired(true)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .build());
            keyGenerator.generateKey();
        } catch (Exception e) {
            Log.e(TAG, "generateKey: ", e);
        }
    }

    /**
     * Prepares {@link #cipher} with the fingerprint key. False when the key is missing or no
     * longer valid (e.g. a fingerprint was added since), or the cipher cannot be set up.
     */
    @TargetApi(Build.VERSION_CODES.M)
    public boolean cipherInit() {
        try {
            // The cipher is assigned before the key lookup, so when this returns false the field
            // holds an uninitialised Cipher.
            cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/" + KeyProperties.BLOCK_MODE_CBC
                    + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7);
            KeyStore keyStore = KeyStore.getInstance(KEY_STORE);
            keyStore.load(null);
            // Uses a null password, as the Android key store expects; a null key here means
            // generateKey has not run or has failed.
            SecretKey key = (SecretKey) keyStore.getKey(KEY_NAME, null);
            if (key == null) {
                return false;
            }
            // In encrypt mode with CBC the cipher chooses a fresh random IV itself, so none has to
            // be supplied.
            cipher.init(Cipher.ENCRYPT_MODE, key);
            return true;
        } catch (Exception e) {
            Log.e(TAG, "cipherInit: ", e);
            return false;
        }
    }

    /**
     * Leaves the sign-in screen after a login or sign-up: back to the screen that sent the user to
     * sign in (CALLING_ACTIVITY), or else to the home page.
     */
    public void goToHomePage(Context context, FingerprintLoginResponse loginResponse, LoginData loginData,
                             SignupResponse signupResponse, AccountData signUpData) {
        // A caller is known only when the sign-in screen recorded which screen sent the user
        // there.
        boolean hasCaller = context instanceof SignInSignUpActivity
                && ((SignInSignUpActivity) context).getCallingActivityName() != null;
        if (!hasCaller) {
            Intent intent = new Intent(context, HomeActivity.class);
            // With CLEAR_TOP, when a HomeActivity is already in the task, the screens above it are
            // closed rather than a second home page being stacked on top.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        }
        // The activity is finished in both cases; with a caller, this alone returns the user to
        // the screen that started it.
        if (context instanceof Activity) {
            ((Activity) context).finish();
        }
    }
}
