/*
 * Backs the sign-up form's buttons and checkboxes. The checkbox setters record the user's choices
 * in three flags. signUp checks the bound AccountData with isFormValid, which writes an error on
 * every field and then demands the accepted terms; only then does it send the request, with the
 * reply handed to SignUpObserver. viewTermNCond fetches a terms text the same way for
 * TermAndConditionObserver. mContext must be a SignInSignUpActivity, since it is cast to that
 * class and to Activity.
 */
package app.config.orders;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;

import app.data.account.AccountData;
import app.data.request.SignUpRequest;
import app.ui.binding.FragmentSignUpBinding;

import com.google.android.material.snackbar.Snackbar;
import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.activity.SignInSignUpActivity;
import com.lorvilia.mobikul.odoo.connection.ApiClient;
import com.lorvilia.mobikul.odoo.helper.CustomerHelper;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;
import com.lorvilia.mobikul.odoo.helper.SnackbarHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Actions of the sign-up form (fragment_sign_up). mContext is the SignInSignUpActivity; the
 * binding's data is the form (AccountData) the user fills in.
 */
public class AccountPresenter {

    final Context mContext;
    private final FragmentSignUpBinding mBinding;
    private boolean mTermAndCondition;
    private boolean mSeller;
    private boolean mMarketplaceTermAndCondition;

    public AccountPresenter(Context context, FragmentSignUpBinding binding) {
        mContext = context;
        mBinding = binding;
    }

    public void viewTermNCond() {
        viewTermNCond("store", R.string.terms_and_conditions);
    }

    public void viewMarketplaceTermNCond() {
        viewTermNCond("marketplace", R.string.marketplace_terms_and_conditions);
    }

    /**
     * The type picks which terms the server returns ("store" or "marketplace"). The title is
     * resolved here, so the observer gets a ready string.
     */
    private void viewTermNCond(String type, int titleId) {
        DialogHelper.showDefaultProgressDialog(mContext);
        // The call runs on an io thread and its reply arrives on the main thread, where the
        // observer can show a dialog.
        ApiClient.getTermAndCondition(mContext, type).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new TermAndConditionObserver(mContext, mContext.getString(titleId)));
    }

    /**
     * Creates the account from the form, then offers fingerprint login
     * (FingerprintHelper.askForFingerprintLogin with the sign-up reply and the form).
     */
    public void signUp() {
        AccountData data = mBinding.getData();
        if (!isFormValid(data)) {
            return;
        }
        DialogHelper.showDefaultProgressDialog(mContext);
        // Name, e-mail and profile URL are trimmed, but the password is sent as typed. The URL is
        // sent only for a seller and is null otherwise. The store-terms flag travels with the
        // request, while the marketplace flag is only checked in isFormValid.
        ApiClient.signUp(mContext, new SignUpRequest(data.getName().trim(), data.getEmail().trim(), data.getPassword(),
                        mSeller, mSeller ? data.getProfileURL().trim() : null, mTermAndCondition))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SignUpObserver(mContext, data));
    }

    /**
     * Shows the errors of the form under its fields, and the terms that must be accepted.
     */
    private boolean isFormValid(AccountData data) {
        String email = data.getEmail() == null ? "" : data.getEmail().trim();
        // Every field's error is set before any is tested, so all wrong fields show at once rather
        // than one per tap. A null error clears a field's earlier message.
        data.setNameError(data.getName() == null || data.getName().trim().isEmpty() ? mContext.getString(R.string.error_enter_name) : null);
        data.setEmailError(email.isEmpty() ? mContext.getString(R.string.error_enter_email)
                : Patterns.EMAIL_ADDRESS.matcher(email).matches() ? null : mContext.getString(R.string.error_invalid_email));
        data.setPasswordError(TextUtils.isEmpty(data.getPassword()) ? mContext.getString(R.string.error_enter_password) : null);
        // TextUtils.equals counts two nulls as equal, so a password and confirmation both left
        // null give only the enter-password error.
        data.setConfirmPasswordError(TextUtils.equals(data.getPassword(), data.getConfirmPassword()) ? null
                : mContext.getString(R.string.error_password_mismatch));
        // Only a seller needs a URL. For a customer the error is cleared, even if it was set while
        // the seller box was ticked.
        data.setProfileURLError(mSeller && TextUtils.isEmpty(data.getProfileURL()) ? mContext.getString(R.string.error_enter_profile_url) : null);
        data.setDisplayError(true);
        if (data.getNameError() != null || data.getEmailError() != null || data.getPasswordError() != null
                || data.getConfirmPasswordError() != null || data.getProfileURLError() != null) {
            return false;
        }
        // This is checked only after the fields pass, so the terms warning never hides field
        // errors. The store terms are demanded only when CustomerHelper.isTermAndCondition is
        // true; the marketplace terms are demanded only for a seller.
        if ((CustomerHelper.isTermAndCondition(mContext) && !mTermAndCondition) || (mSeller && !mMarketplaceTermAndCondition)) {
            SnackbarHelper.getSnackbar((Activity) mContext, mContext.getString(R.string.error_accept_tnc),
                    Snackbar.LENGTH_LONG, SnackbarHelper.SnackbarType.TYPE_WARNING).show();
            return false;
        }
        return true;
    }

    public void signIn() {
        ((SignInSignUpActivity) mContext).showLoginFragment();
    }

    public void setTermAndCondition(boolean accepted) {
        mTermAndCondition = accepted;
    }

    /**
     * A seller also gives a profile URL and a country, and accepts the marketplace terms.
     */
    public void setSeller(boolean seller) {
        mSeller = seller;
        int visibility = seller ? View.VISIBLE : View.GONE;
        // GONE rather than INVISIBLE, so the hidden seller fields take no space in the form.
        mBinding.urlLayout.setVisibility(visibility);
        mBinding.countryLayout.setVisibility(visibility);
        mBinding.marketplaceTncLayout.setVisibility(visibility);
    }

    public void setMarketplaceTermAndCondition(boolean accepted) {
        mMarketplaceTermAndCondition = accepted;
    }
}
