/*
 * Receives country and state data for AddressFormFragment. A reply is ignored unless the fragment
 * is still added to its activity. If access is denied, a warning is shown whose confirm clears
 * customer data and opens sign-in with the host activity's simple name. Otherwise the data goes to
 * setUpCountrySpinners.
 */
package app.location.picker;

import android.content.Context;
import android.content.Intent;

import app.data.country.CountryStateData;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.activity.SignInSignUpActivity;
import com.lorvilia.mobikul.odoo.connection.CustomObserver;
import com.lorvilia.mobikul.odoo.helper.CustomerHelper;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;

class CountryStateObserver extends CustomObserver<CountryStateData> {
    final AddressFormFragment fragment;

    CountryStateObserver(AddressFormFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onError(Throwable error) {
        super.onError(error);
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onNext(CountryStateData countryStateData) {
        super.onNext(countryStateData);
        // The reply can arrive after the fragment has been detached. Fragment.getString needs an
        // attached context and throws without one, so every branch waits for this check.
        if (fragment.isAdded()) {
            if (countryStateData.isAccessDenied()) {
                DialogHelper.showDefaultWarningDialogWithDismissListener(fragment.getContext(), fragment.getString(R.string.error_login_failure), fragment.getString(R.string.access_denied_message), new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();
                        CustomerHelper.clearCustomerData(fragment.getContext());
                        Intent intent = new Intent(fragment.getContext(), SignInSignUpActivity.class);
                        intent.putExtra("CALLING_ACTIVITY", fragment.getActivity().getClass().getSimpleName());
                        fragment.startActivity(intent);
                    }
                });
            } else {
                // The whole CountryStateData is handed over, so the fragment fills its spinners
                // from one reply.
                fragment.setUpCountrySpinners(countryStateData);
            }
        }
    }
}
