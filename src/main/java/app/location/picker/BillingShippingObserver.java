/*
 * Handles the address-book reply for BillingShippingFragment and takes one of three branches. If
 * access is denied, a warning is shown whose confirm clears customer data and opens sign-in. If
 * the first address has a blank display name, a dialog offers to edit that address or leave.
 * Otherwise the data is bound, the shipping spinner is filled and an AddressHandler is set. It
 * writes into the fragment's mBinding, so the fragment's view must exist when onNext runs, and the
 * address list must hold at least one entry because get(0) is read.
 */
package app.location.picker;

import android.content.Context;
import android.content.Intent;
import android.widget.ArrayAdapter;

import app.checkout.stripe.AddressHandler;
import app.data.address.AddressBookData;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.activity.BaseActivity;
import com.lorvilia.mobikul.odoo.activity.SignInSignUpActivity;
import com.lorvilia.mobikul.odoo.connection.CustomObserver;
import com.lorvilia.mobikul.odoo.helper.CustomerHelper;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;
import com.lorvilia.mobikul.odoo.helper.FragmentHelper;

class BillingShippingObserver extends CustomObserver<AddressBookData> {
    final BillingShippingFragment fragment;

    BillingShippingObserver(BillingShippingFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onNext(AddressBookData addressBookData) {
        // The base observer's onNext runs before any branch is chosen.
        super.onNext(addressBookData);
        if (addressBookData.isAccessDenied()) {
            DialogHelper.showDefaultWarningDialogWithDismissListener(fragment.getContext(), fragment.getString(R.string.error_login_failure),
                    fragment.getString(R.string.access_denied_message), new SweetAlertDialog.OnSweetClickListener() {
                        @Override
                        public void onClick(SweetAlertDialog sweetAlertDialog) {
                            sweetAlertDialog.dismiss();
                            CustomerHelper.clearCustomerData(fragment.getContext());
                            Intent intent = new Intent(fragment.getContext(), SignInSignUpActivity.class);
                            // The host activity's simple class name travels as CALLING_ACTIVITY.
                            // After sign-in, BaseFragment.onStart calls onSignedInAgain when
                            // BaseActivity reports a sign-in since the last stop.
                            intent.putExtra("CALLING_ACTIVITY", fragment.getActivity().getClass().getSimpleName());
                            fragment.startActivity(intent);
                        }
                    });
        } else if (addressBookData.getAddresses().get(0).getDisplayName().replaceAll("\\n", "").trim().isEmpty()) {
            // No usable default address: offer to edit it or leave the checkout
            ((BaseActivity) fragment.getContext()).mSweetAlertDialog =
                    new SweetAlertDialog(fragment.getContext(), SweetAlertDialog.WARNING_TYPE)
                            .setTitleText(fragment.getContext().getString(R.string.error_default_address_not_found))
                            .setContentText(fragment.getContext().getString(R.string.question_add_new_address_to_place_order))
                            .setConfirmText(fragment.getContext().getString(R.string.ok))
                            .setConfirmClickListener(sweetAlertDialog -> {
                                // Reached when the first name is blank once line breaks are
                                // dropped: "\n  \n" becomes "  ", then "" after trim. The form
                                // opens on that first address's url as a billing-checkout edit.
                                FragmentHelper.replaceFragment(R.id.container,
                                        fragment.getContext(),
                                        AddressFormFragment.newInstance(String.valueOf(addressBookData.getAddresses().get(0).getUrl()), fragment.getContext().getString(R.string.edit_billing_address), AddressFormFragment.AddressType.TYPE_BILLING_CHECKOUT),
                                        AddressFormFragment.class.getSimpleName(),
                                        true, false);
                                sweetAlertDialog.dismiss();
                            })
                            .setCancelClickListener(sweetAlertDialogOnBackPressed -> {
                                sweetAlertDialogOnBackPressed.dismiss();
                                // Declining ends the whole host activity, not only this fragment.
                                fragment.getActivity().finish();
                            });

            ((BaseActivity) fragment.getContext()).mSweetAlertDialog.show();
            ((BaseActivity) fragment.getContext()).mSweetAlertDialog.showCancelButton(true);
        } else {
            addressBookData.setContext(fragment.getContext());
            fragment.mBinding.setData(addressBookData);
            // The same multiline item layout is used for the closed spinner and for its drop-down
            // rows.
            ArrayAdapter adapter = new ArrayAdapter(fragment.getContext(), R.layout.simple_spinner_multiline_dropdown_item, addressBookData.getAddressesNames());
            adapter.setDropDownViewResource(R.layout.simple_spinner_multiline_dropdown_item);
            fragment.mBinding.shippingAddressSpinner.setAdapter(adapter);

            // With two or more addresses the second entry (index 1) is preselected for shipping.
            // With a single address the spinner stays on index 0.
            if (addressBookData.getAddresses().size() > 1) {
                fragment.mBinding.shippingAddressSpinner.setSelection(1);
            }
            // The handler gets the same AddressBookData instance that the binding shows.
            fragment.mBinding.setHandler(new AddressHandler(fragment.getContext(), addressBookData));

        }
    }
}
