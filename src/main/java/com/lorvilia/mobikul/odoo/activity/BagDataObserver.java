package com.lorvilia.mobikul.odoo.activity;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.data.bag.BagData;
import app.location.picker.CartFragment;
import app.ui.bag.BagHandler;
import app.ui.bag.CartItemAdapter;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.connection.CustomObserver;
import com.lorvilia.mobikul.odoo.helper.CustomerHelper;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;

/**
 * Delivers the cart to bagActivity: its lines and totals, or the empty-bag screen when it has no
 * lines. Denied access offers sign-in instead.
 */
class BagDataObserver extends CustomObserver<BagData> {

    final BagActivity bagActivity;

    BagDataObserver(BagActivity bagActivity, Context context) {
        super(context);
        this.bagActivity = bagActivity;
    }

    @Override
    public void onNext(BagData bagData) {
        super.onNext(bagData);
        if (bagData.isAccessDenied()) {
            DialogHelper.showDefaultWarningDialogWithDismissListener(bagActivity, bagActivity.getString(R.string.error_login_failure), bagActivity.getString(R.string.access_denied_message), sweetAlertDialog -> {
                sweetAlertDialog.dismiss();
                CustomerHelper.clearCustomerData(bagActivity);
                Intent intent = new Intent(bagActivity, SignInSignUpActivity.class);
                intent.putExtra("CALLING_ACTIVITY", BagActivity.class.getSimpleName());
                bagActivity.startActivity(intent);
            });
        } else if (bagData.getItems() == null || bagData.getItems().isEmpty()) {
            String tag = CartFragment.class.getSimpleName();
            if (bagActivity.mSupportFragmentManager.findFragmentByTag(tag) == null) {
                bagActivity.mSupportFragmentManager.beginTransaction()
                        .replace(R.id.container, new CartFragment(), tag)
                        .commitAllowingStateLoss();
            }
        } else {
            Fragment cartFragment = bagActivity.mSupportFragmentManager.findFragmentByTag(CartFragment.class.getSimpleName());
            if (cartFragment != null) {
                bagActivity.mSupportFragmentManager.beginTransaction().remove(cartFragment).commitAllowingStateLoss();
            }
            bagActivity.mBinding.setData(bagData);
            bagActivity.mBinding.setHandler(new BagHandler(bagActivity));
            bagActivity.mBinding.productsRv.setLayoutManager(new LinearLayoutManager(bagActivity));
            bagActivity.mBinding.productsRv.setAdapter(new CartItemAdapter(bagActivity, bagData.getItems()));
        }
    }

    @Override
    public void onComplete() {}
}
