package app.config.orders;

import android.content.Context;
import android.view.View;

import app.ui.binding.FragmentSignUpBinding;

import com.lorvilia.mobikul.odoo.activity.SignInSignUpActivity;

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
        // Needs the call that loads the store's terms and conditions, which ApiClient does not
        // have yet.
        throw new UnsupportedOperationException();
    }

    public void viewMarketplaceTermNCond() {
        // Needs the call that loads the marketplace's terms and conditions, which ApiClient does
        // not have yet.
        throw new UnsupportedOperationException();
    }

    /**
     * Creates the account from the form, then offers fingerprint login
     * (FingerprintHelper.askForFingerprintLogin with the sign-up reply and the form).
     */
    public void signUp() {
        // Needs the sign-up call, which ApiClient does not have yet.
        throw new UnsupportedOperationException();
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
        mBinding.urlLayout.setVisibility(visibility);
        mBinding.countryLayout.setVisibility(visibility);
        mBinding.marketplaceTncLayout.setVisibility(visibility);
    }

    public void setMarketplaceTermAndCondition(boolean accepted) {
        mMarketplaceTermAndCondition = accepted;
    }
}
