package app.checkout.shipping;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.location.picker.AccountFragment;

import com.lorvilia.mobikul.odoo.activity.CustomerBaseActivity;
import com.lorvilia.mobikul.odoo.activity.HomeActivity;
import com.lorvilia.mobikul.odoo.helper.AccountPageType;
import com.lorvilia.mobikul.odoo.helper.CustomerHelper;

/**
 * Rows of the account page (fragment_account). The customer's own pages open in
 * CustomerBaseActivity, which shows the page named by CUSTOMER_FRAG_TYPE.
 */
public class AccountHandler2 {

    final Context mContext;

    public AccountHandler2(Context context) {
        mContext = context;
    }

    /**
     * Replaces the profile picture ({@code isProfileImage} true) or the profile banner, through
     * the account page (tagged with its class's simple name).
     */
    public void changeProfileImage(boolean isProfileImage) {
        Fragment fragment = ((FragmentActivity) mContext).getSupportFragmentManager().findFragmentByTag(AccountFragment.class.getSimpleName());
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
        // The marketplace seller screens are not part of this app's sources yet.
        throw new UnsupportedOperationException();
    }

    public void showSellerProfile() {
        // The marketplace seller screens are not part of this app's sources yet.
        throw new UnsupportedOperationException();
    }

    public void getSellerOrders() {
        // The marketplace seller screens are not part of this app's sources yet.
        throw new UnsupportedOperationException();
    }

    public void askToAdmin() {
        // The marketplace seller screens are not part of this app's sources yet.
        throw new UnsupportedOperationException();
    }

    /**
     * Forgets the signed-in customer and starts over on the home screen.
     */
    public void signOut() {
        CustomerHelper.clearCustomerData(mContext);
        Intent intent = new Intent(mContext, HomeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        mContext.startActivity(intent);
    }

    private void showCustomerPage(AccountPageType accountPageType) {
        Intent intent = new Intent(mContext, CustomerBaseActivity.class);
        intent.putExtra(CustomerBaseActivity.CUSTOMER_FRAG_TYPE, accountPageType);
        mContext.startActivity(intent);
    }
}
