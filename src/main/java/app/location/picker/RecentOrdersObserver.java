/*
 * Fills RecentOrdersFragment with account data. onNext binds the AccountData and sets a
 * RecentOrdersAdapter over its recent orders; on access denied it shows the sign-in warning
 * instead. onComplete then builds an AccountHandler from mBinding.getData(). Because of that
 * order, the handler sees whatever data the binding last held.
 */
package app.location.picker;

import android.content.Context;
import android.content.Intent;

import app.checkout.shipping.AccountHandler;
import app.config.checkout.RecentOrdersAdapter;
import app.data.account.AccountData;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.activity.SignInSignUpActivity;
import com.lorvilia.mobikul.odoo.connection.CustomObserver;
import com.lorvilia.mobikul.odoo.helper.CustomerHelper;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;

class RecentOrdersObserver extends CustomObserver<AccountData> {
    final RecentOrdersFragment fragment;

    RecentOrdersObserver(RecentOrdersFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }


    @Override
    public void onError(Throwable e) {
        super.onError(e);
    }

    @Override
    public void onNext(AccountData accountData) {
        super.onNext(accountData);
        if (accountData.isAccessDenied()) {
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
            fragment.mBinding.setData(accountData);
            // The adapter reads its list back from the binding, which is the AccountData set just
            // above.
            fragment.mBinding.recentOrderRv.setAdapter(new RecentOrdersAdapter(fragment.getContext(),
                    fragment.mBinding.getData().getRecentOrders()));
        }
    }

    @Override
    public void onComplete() {
        // Per the Rx contract this runs only after a normal end of the stream, never after
        // onError. The handler therefore always comes after any onNext call.
        fragment.mBinding.setHandler(new AccountHandler(fragment.getContext(), fragment.mBinding.getData()));
    }
}
