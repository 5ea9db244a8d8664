package app.checkout.stripe;

import android.content.Context;

import app.data.address.AddressBookData;
import app.location.picker.AddressFormFragment;
import app.location.picker.BillingShippingFragment;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.activity.BaseActivity;
import com.lorvilia.mobikul.odoo.helper.FragmentHelper;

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
        BillingShippingFragment fragment = (BillingShippingFragment) ((BaseActivity) mContext).mSupportFragmentManager.findFragmentByTag(BillingShippingFragment.class.getSimpleName());
        int position = fragment.mBinding.shippingAddressSpinner.getSelectedItemPosition();
        FragmentHelper.replaceFragment(R.id.container,
                mContext,
                AddressFormFragment.newInstance(mData.getAddresses().get(position).getUrl(), mContext.getString(R.string.edit_shipping_address),
                        position == 0 ? AddressFormFragment.AddressType.TYPE_BILLING_CHECKOUT : AddressFormFragment.AddressType.TYPE_ADDITIONAL),
                AddressFormFragment.class.getSimpleName(),
                true, false);
    }

    public void addNewAddress() {
        FragmentHelper.replaceFragment(R.id.container,
                mContext,
                AddressFormFragment.newInstance(null, mContext.getString(R.string.add_new_address), AddressFormFragment.AddressType.TYPE_NEW),
                AddressFormFragment.class.getSimpleName(),
                true, false);
    }

    /**
     * Sends the chosen addresses and gets the shipping methods (or, without shipping, the payment
     * acquirers): a server call ApiClient does not have yet.
     */
    public void loadShippingOrPaymentMethods() {
        throw new UnsupportedOperationException();
    }
}
