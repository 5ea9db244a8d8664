/*
 * Handles one address-book reply for AddressBookFragment. On access denied it shows a warning
 * whose confirm button clears the customer and opens sign-in. Otherwise it binds the data and,
 * when there is more than one address, the additional-address list. onComplete then installs an
 * AddressBookHandler over whatever data is bound.
 */
package app.location.picker;

import android.content.Context;
import android.content.Intent;

import app.checkout.shipping.AddressBookHandler;
import app.config.orders.AdditionalAddressAdapter;
import app.data.address.AddressBookData;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.activity.SignInSignUpActivity;
import com.lorvilia.mobikul.odoo.connection.CustomObserver;
import com.lorvilia.mobikul.odoo.helper.CustomerHelper;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;

/**
 * Fills the shipping-address binding from the address book response. When access is denied, it
 * sends the user to sign in instead.
 */
class AddressBookObserver extends CustomObserver<AddressBookData> {
    /**
     * The fragment is read at reply time for the binding, the context and the activity. The
     * context passed to the constructor goes only to CustomObserver.
     */
    final AddressBookFragment fragment;

    AddressBookObserver(AddressBookFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }


    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onNext(AddressBookData addressBookData) {
        super.onNext(addressBookData);
        if (addressBookData.isAccessDenied()) {
            DialogHelper.showDefaultWarningDialogWithDismissListener(fragment.getContext(), fragment.getString(R.string.error_login_failure), fragment.getString(R.string.access_denied_message), new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    // Confirming clears stored customer data and opens sign-in, which returns to
                    // the activity hosting the fragment.
                    sweetAlertDialog.dismiss();
                    CustomerHelper.clearCustomerData(fragment.getContext());
                    Intent intent = new Intent(fragment.getContext(), SignInSignUpActivity.class);
                    intent.putExtra("CALLING_ACTIVITY", fragment.getActivity().getClass().getSimpleName());
                    fragment.startActivity(intent);
                }
            });
        } else {
            // The context is set on the data before the data is bound, so it is already present
            // when the binding first reads the object.
            addressBookData.setContext(fragment.getContext());
            fragment.mBinding.setData(addressBookData);

            // The additional-address list gets an adapter only when the count is above 1. With a
            // single address the list is left as it was.
            if (addressBookData.getTotalCount() > 1) {
                // The adapter also gets the fragment, so an address row can reach it, for example
                // to rerun callApi after the default shipping address changes.
                fragment.mBinding.additionalAddressRv.setAdapter(new AdditionalAddressAdapter(fragment.getContext(), addressBookData.getAdditionalAddress(), fragment));
            }
        }
    }

    @Override
    public void onComplete() {
        // Builds the handler from whatever the binding holds. After the access-denied branch,
        // onNext bound nothing.
        fragment.mBinding.setHandler(new AddressBookHandler(fragment.getContext(), fragment.mBinding.getData()));
    }
}
