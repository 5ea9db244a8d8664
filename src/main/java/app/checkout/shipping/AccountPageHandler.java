/*
 * Turns account-page rows into one of three outcomes: launching CustomerBaseActivity with an
 * AccountPageType extra, forwarding an image pick to the AccountFragment on screen, or a warning
 * snackbar for the seller rows. Sign-out clears stored customer data before launching HomeActivity
 * in a fresh task. AccountInfoHandler reuses signOut after an account is deactivated.
 */
package app.checkout.shipping;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.location.picker.AccountFragment;

import com.google.android.material.snackbar.Snackbar;
import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.activity.CustomerBaseActivity;
import com.lorvilia.mobikul.odoo.activity.HomeActivity;
import com.lorvilia.mobikul.odoo.helper.AccountPageType;
import com.lorvilia.mobikul.odoo.helper.CustomerHelper;
import com.lorvilia.mobikul.odoo.helper.SnackbarHelper;

/**
 * Rows of the account page (fragment_account). The customer's own pages open in
 * CustomerBaseActivity, which shows the page named by CUSTOMER_FRAG_TYPE.
 */
public class AccountPageHandler {

    final Context mContext;

    public AccountPageHandler(Context context) {
        mContext = context;
    }

    /**
     * Replaces the profile picture ({@code isProfileImage} true) or the profile banner, through
     * the account page (tagged with its class's simple name).
     */
    public void changeProfileImage(boolean isProfileImage) {
        // The cast needs a FragmentActivity; the lookup only finds the page if it was added with
        // the tag equal to AccountFragment's simple name.
        Fragment fragment = ((FragmentActivity) mContext).getSupportFragmentManager().findFragmentByTag(AccountFragment.class.getSimpleName());
        // A missing or detached fragment is ignored, so a tap then has no effect.
        if (fragment != null && fragment.isAdded()) {
            ((AccountFragment) fragment).pickImage(isProfileImage);
        }
    }

    public void showDashboard() {
        showCustomerPage(AccountPageType.TYPE_DASHBOARD);
    }

    public void showAccountInfo() {
        showCustomerPage(AccountPageType.TYPE_ACCOUNT_INFO);
    }

    public void viewAddressBook() {
        showCustomerPage(AccountPageType.TYPE_ADDRESS_BOOK);
    }

    public void viewAllOrder() {
        showCustomerPage(AccountPageType.TYPE_ORDER_LIST);
    }

    public void viewWishlist() {
        showCustomerPage(AccountPageType.TYPE_WISHLIST);
    }

    public void showSellerDashboard() {
        // The four seller rows all end in the same warning snackbar.
        showNotAvailable();
    }

    public void showSellerProfile() {
        showNotAvailable();
    }

    public void getSellerOrders() {
        showNotAvailable();
    }

    public void askToAdmin() {
        showNotAvailable();
    }

    /**
     * Forgets the signed-in customer and starts over on the home screen.
     */
    public void signOut() {
        // Data is cleared before the launch so HomeActivity starts already signed out.
        CustomerHelper.clearCustomerData(mContext);
        Intent intent = new Intent(mContext, HomeActivity.class);
        // NEW_TASK with CLEAR_TASK drops every activity of the current task, so back cannot return
        // to a signed-in screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mContext.startActivity(intent);
    }

    private void showCustomerPage(AccountPageType accountPageType) {
        Intent intent = new Intent(mContext, CustomerBaseActivity.class);
        // The enum goes in as a Serializable extra, which Java enums are, and CustomerBaseActivity
        // reads it back under the same key.
        intent.putExtra(CustomerBaseActivity.CUSTOMER_FRAG_TYPE, accountPageType);
        mContext.startActivity(intent);
    }

    /**
     * The marketplace seller screens are not part of this app (it is built without the
     * marketplace): their rows only say that it can't be done.
     */
    private void showNotAvailable() {
        SnackbarHelper.getSnackbar((Activity) mContext, mContext.getString(R.string.error_cant_perform_operation), Snackbar.LENGTH_SHORT, SnackbarHelper.SnackbarType.TYPE_WARNING).show();
    }
}
