/*
 * Handles one additional-address row. Editing opens the address form for that row's URL. Deleting
 * sends the address id taken from the URL and gives the book fragment to DeleteAddressObserver,
 * which reloads it after the reply.
 */
package app.checkout.shipping;

import android.content.Context;

import app.location.picker.AddressFormFragment;
import app.location.picker.AddressBookFragment;
import app.ui.model.data.address.AddressData;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.connection.ApiClient;
import com.lorvilia.mobikul.odoo.helper.FragmentHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Actions of one additional address of the address book (item_additional_address).
 */
public class ItemAddressHandler {

    final Context mContext;
    final AddressData mData;
    /* The address book the row belongs to; it reloads after a change of its addresses. */
    final AddressBookFragment mFragment;

    public ItemAddressHandler(Context context, AddressData data, AddressBookFragment fragment) {
        mContext = context;
        mData = data;
        mFragment = fragment;
    }

    /**
     * TYPE_ADDITIONAL with the row's URL, tagged and placed on the back stack like the other
     * address forms.
     */
    public void editAddress() {
        FragmentHelper.replaceFragment(R.id.container, mContext,
                AddressFormFragment.newInstance(mData.getUrl(), mContext.getString(R.string.edit_address), AddressFormFragment.AddressType.TYPE_ADDITIONAL),
                AddressFormFragment.class.getSimpleName(), true, false);
    }

    /**
     * Deletes the address, then reloads the address book (mFragment.callApi()).
     */
    public void deleteAddress() {
        // The id is the last path segment of the address URL, e.g. /my/address/42 gives 42; a URL
        // ending in a slash yields the segment before it, since split drops trailing empty
        // strings.
        String[] urlParts = mData.getUrl().split("/");
        ApiClient.deleteAddress(mContext, urlParts[urlParts.length - 1])
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DeleteAddressObserver(mContext, mFragment));
    }
}
