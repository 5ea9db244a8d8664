/*
 * Maps each dashboard link to a fragment shown through showPage, so every page opening shares one
 * container and the same back-stack behaviour. The two address-edit links pass no URL and only an
 * address type, leaving the form to decide which address to load. Changing the default shipping
 * address is the only link that calls the server. It fetches the address book first and shows the
 * picker dialog only after a reply that is not denied.
 */
package app.checkout.shipping;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.data.account.AccountData;
import app.data.address.AddressBookData;
import app.data.request.AddressRequest;
import app.location.picker.AccountInfoFragment;
import app.location.picker.AddressFormFragment;
import app.location.picker.OrderListFragment;
import app.location.picker.AddressBookFragment;
import app.ui.dialog.ChangeDefaultShippingDialogFragment;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.connection.ApiClient;
import com.lorvilia.mobikul.odoo.helper.FragmentHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Links of the dashboard (fragment_dashboard). The pages open in the container of the hosting
 * CustomerBaseActivity, with back returning to the dashboard.
 */
public class AccountHandler {

    final Context mContext;
    final AccountData mData;

    public AccountHandler(Context context, AccountData data) {
        mContext = context;
        mData = data;
    }

    public void viewAllOrder() {
        // Each page is tagged with its class's simple name, so opening the same page twice reuses
        // the same tag.
        showPage(new OrderListFragment(), OrderListFragment.class.getSimpleName());
    }

    public void editAccountInfo() {
        showPage(new AccountInfoFragment(), AccountInfoFragment.class.getSimpleName());
    }

    public void viewAddressBook() {
        showPage(new AddressBookFragment(), AddressBookFragment.class.getSimpleName());
    }

    /**
     * The form loads the customer's billing address itself (no URL).
     */
    public void editBillingAddress() {
        // Billing and shipping edits differ only in title and AddressType; both use the address
        // form's tag, so they share one tag in the fragment manager.
        showPage(AddressFormFragment.newInstance(null, mContext.getString(R.string.edit_billing_address), AddressFormFragment.AddressType.TYPE_BILLING),
                AddressFormFragment.class.getSimpleName());
    }

    /**
     * The form loads the customer's default shipping address itself (no URL).
     */
    public void editShippingAddress() {
        showPage(AddressFormFragment.newInstance(null, mContext.getString(R.string.edit_shipping_address), AddressFormFragment.AddressType.TYPE_SHIPPING),
                AddressFormFragment.class.getSimpleName());
    }

    /**
     * Loads the address book, then lets the customer pick the default shipping address in
     * ChangeDefaultShippingDialogFragment.
     */
    public void changeShippingAddress() {
        ApiClient.getAddressBookData(mContext, new AddressRequest(0, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AccountActionObserver<AddressBookData>(mContext) {
                    // Overrides onAccessGranted rather than onSuccess, so the dialog opens even
                    // when the reply is not marked a success, and no snackbar is shown.
                    @Override
                    protected void onAccessGranted(AddressBookData addressBookData) {
                        // ChangeDefaultShippingHelper looks the dialog up by its class name.
                        ChangeDefaultShippingDialogFragment.newInstance(addressBookData.getAddresses())
                                .show(((FragmentActivity) mContext).getSupportFragmentManager(), ChangeDefaultShippingDialogFragment.class.getSimpleName());
                    }
                });
    }

    /**
     * FragmentHelper.replaceFragment is given R.id.container, so the hosting activity's layout
     * must contain that view; the two flags are passed through unchanged for every page.
     */
    private void showPage(Fragment fragment, String tag) {
        FragmentHelper.replaceFragment(R.id.container, mContext, fragment, tag, true, false);
    }
}
