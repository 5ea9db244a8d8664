/*
 * Opens AddressFormFragment for either the billing address or a new address, always under the
 * address-form tag and added to the back stack. The billing edit passes the first loaded address's
 * URL when there is one. A new address passes none.
 */
package app.checkout.shipping;

import android.content.Context;

import app.data.address.AddressBookData;
import app.location.picker.AddressFormFragment;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.helper.FragmentHelper;

/**
 * Actions of the address book (fragment_address_book). The address form opens in the container of
 * the hosting activity, with back returning to the address book.
 */
public class AddressBookHandler {

    final Context mContext;
    final AddressBookData mData;

    /**
     * @param data the address book shown; null while none was loaded
     */
    public AddressBookHandler(Context context, AddressBookData data) {
        mContext = context;
        mData = data;
    }

    /**
     * Edits the first address of the book, the default billing address. Without a loaded book the
     * form loads the billing address itself (no URL).
     */
    public void editBillingAddress() {
        String url = null;
        // Each check covers a case where no book or no addresses were loaded; any of them leaves
        // url null instead of throwing.
        if (mData != null && mData.getAddresses() != null && !mData.getAddresses().isEmpty()) {
            url = mData.getAddresses().get(0).getUrl();
        }
        FragmentHelper.replaceFragment(R.id.container, mContext,
                AddressFormFragment.newInstance(url, mContext.getString(R.string.edit_billing_address), AddressFormFragment.AddressType.TYPE_BILLING),
                AddressFormFragment.class.getSimpleName(), true, false);
    }

    public void addNewAddress() {
        // No URL is passed and the type is TYPE_NEW, which separates an addition from the billing
        // edit above.
        FragmentHelper.replaceFragment(R.id.container, mContext,
                AddressFormFragment.newInstance(null, mContext.getString(R.string.add_new_address), AddressFormFragment.AddressType.TYPE_NEW),
                AddressFormFragment.class.getSimpleName(), true, false);
    }
}
