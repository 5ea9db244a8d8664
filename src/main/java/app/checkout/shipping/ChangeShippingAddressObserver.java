package app.checkout.shipping;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import app.data.address.AddressBookData;
import app.ui.dialog.ChangeDefaultShippingDialogFragment;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.activity.SignInSignUpActivity;
import com.lorvilia.mobikul.odoo.connection.CustomObserver;
import com.lorvilia.mobikul.odoo.helper.CustomerHelper;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;

import io.reactivex.disposables.Disposable;

/**
 * Shows the addresses of the address book in ChangeDefaultShippingDialogFragment (tagged with its
 * class name, which ChangeDefaultShippingHelper looks up). When access is denied, it offers
 * sign-in instead.
 */
class ChangeShippingAddressObserver extends CustomObserver<AddressBookData> {
    final Context mContext;

    ChangeShippingAddressObserver(Context context) {
        super(context);
        mContext = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        DialogHelper.showDefaultProgressDialog(mContext);
    }

    @Override
    public void onNext(AddressBookData addressBookData) {
        super.onNext(addressBookData);
        if (addressBookData.isAccessDenied()) {
            DialogHelper.showDefaultWarningDialogWithDismissListener(mContext, mContext.getString(R.string.error_login_failure), mContext.getString(R.string.access_denied_message), new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    sweetAlertDialog.dismiss();
                    CustomerHelper.clearCustomerData(mContext);
                    Intent intent = new Intent(mContext, SignInSignUpActivity.class);
                    intent.putExtra("CALLING_ACTIVITY", ((Activity) mContext).getClass().getSimpleName());
                    mContext.startActivity(intent);
                }
            });
        } else {
            ChangeDefaultShippingDialogFragment.newInstance(addressBookData.getAddresses())
                    .show(((FragmentActivity) mContext).getSupportFragmentManager(), ChangeDefaultShippingDialogFragment.class.getSimpleName());
        }
    }
}
