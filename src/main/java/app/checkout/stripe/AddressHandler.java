/*
 * Drives the billing/shipping step of checkout over the address book in mData. The edit and add
 * methods put an AddressFormFragment into R.id.container, and its type tells the form which role
 * the address plays. loadShippingOrPaymentMethods reads the spinner choice from the
 * BillingShippingFragment found by tag and sends both address ids. Through CheckoutStepObserver,
 * it then unlocks and opens the next step. The methods that look up the step fragment cast
 * mContext to BaseActivity, and the observer casts it to CheckoutActivity, so it must be the
 * checkout screen.
 */
package app.checkout.stripe;

import android.content.Context;

import app.data.address.AddressBookData;
import app.data.shipping.CheckoutMethodsData;
import app.location.picker.AddressFormFragment;
import app.location.picker.BillingShippingFragment;
import app.location.picker.PaymentMethodFragment;
import app.location.picker.ShippingMethodFragment;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.activity.BaseActivity;
import com.lorvilia.mobikul.odoo.connection.ApiClient;
import com.lorvilia.mobikul.odoo.helper.CustomerHelper;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;
import com.lorvilia.mobikul.odoo.helper.FragmentHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Handler of the checkout's billing/shipping step (not the address form's AddressHandler). The
 * first address of the book is the billing address; the shipping address is picked in the spinner.
 */
public class AddressHandler {
    private final Context mContext;
    private final AddressBookData mData;

    public AddressHandler(Context context, AddressBookData data) {
        this.mContext = context;
        this.mData = data;
    }

    /**
     * Opens the form on the first address as the billing address for checkout.
     */
    public void editBillingAddress() {
        // get(0) needs at least one address in the book. The billing type is used because index 0
        // is the billing address.
        FragmentHelper.replaceFragment(R.id.container,
                mContext,
                AddressFormFragment.newInstance(mData.getAddresses().get(0).getUrl(), mContext.getString(R.string.edit_billing_address), AddressFormFragment.AddressType.TYPE_BILLING_CHECKOUT),
                AddressFormFragment.class.getSimpleName(),
                true, false);
    }

    /**
     * Opens the form on the address chosen in the shipping spinner (whose entries line up with the
     * book's addresses); the first one is the billing address.
     */
    public void editShippingAddress() {
        // The step fragment is found by its class's simple name, which must be the tag it was
        // added under. Its binding holds the shipping spinner.
        BillingShippingFragment fragment = (BillingShippingFragment) ((BaseActivity) mContext).mSupportFragmentManager.findFragmentByTag(BillingShippingFragment.class.getSimpleName());
        // The spinner position indexes the book's addresses directly, so both lists must keep the
        // same order and length.
        int position = fragment.mBinding.shippingAddressSpinner.getSelectedItemPosition();
        // Position 0 edits the billing address and so opens as TYPE_BILLING_CHECKOUT. Any other
        // position, such as 2, opens as TYPE_ADDITIONAL.
        FragmentHelper.replaceFragment(R.id.container,
                mContext,
                AddressFormFragment.newInstance(mData.getAddresses().get(position).getUrl(), mContext.getString(R.string.edit_shipping_address),
                        position == 0 ? AddressFormFragment.AddressType.TYPE_BILLING_CHECKOUT : AddressFormFragment.AddressType.TYPE_ADDITIONAL),
                AddressFormFragment.class.getSimpleName(),
                true, false);
    }

    public void addNewAddress() {
        // A null URL with TYPE_NEW opens the form empty, for a new address.
        FragmentHelper.replaceFragment(R.id.container,
                mContext,
                AddressFormFragment.newInstance(null, mContext.getString(R.string.add_new_address), AddressFormFragment.AddressType.TYPE_NEW),
                AddressFormFragment.class.getSimpleName(),
                true, false);
    }

    /**
     * Sends the chosen addresses (ids = last URL segments) and gets the shipping methods (or,
     * without shipping, the payment acquirers), shown as the next step.
     */
    public void loadShippingOrPaymentMethods() {
        BillingShippingFragment fragment = (BillingShippingFragment) ((BaseActivity) mContext).mSupportFragmentManager.findFragmentByTag(BillingShippingFragment.class.getSimpleName());
        // Billing is always the first address. Shipping is the spinner's choice, so both can be
        // the same entry when position 0 is selected.
        String billingUrl = mData.getAddresses().get(0).getUrl();
        String shippingUrl = mData.getAddresses().get(fragment.mBinding.shippingAddressSpinner.getSelectedItemPosition()).getUrl();
        // The progress dialog opens before the request, so the wait is covered from the tap on.
        DialogHelper.showDefaultProgressDialog(mContext);
        // Each id is the text after the last '/' of its URL, so ".../address/42" gives "42". A URL
        // with no '/' is sent whole, because lastIndexOf returns -1 and substring(0) keeps every
        // character.
        ApiClient.setCheckoutAddresses(mContext, billingUrl.substring(billingUrl.lastIndexOf('/') + 1), shippingUrl.substring(shippingUrl.lastIndexOf('/') + 1))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CheckoutStepObserver<CheckoutMethodsData>(mContext) {
                    @Override
                    void onSuccess(CheckoutMethodsData reply) {
                        // A stored flag decides the next step. When shipping is allowed, the
                        // shipping-method step is unlocked and shown. Otherwise that step is
                        // skipped, and payment comes next with the reply's acquirers.
                        if (CustomerHelper.isAllowShipping(mActivity)) {
                            // The flag is set before the step is shown, so the step bar lets the
                            // user come back to it later.
                            mActivity.mBinding.getData().setShippingMethodClickable(true);
                            showStep(ShippingMethodFragment.newInstance(reply.getShippingMethods()));
                        } else {
                            mActivity.mBinding.getData().setPaymentMethodClickable(true);
                            showStep(PaymentMethodFragment.newInstance(reply.getPaymentAcquirers()));
                        }
                    }
                });
    }
}
