/*
 * Handles the shipping-method step's continue action. The checked radio button's tag gives the
 * method id, and ApiClient saves it. The payment acquirers in the reply are unlocked in the step
 * bar and opened as the payment-method step.
 */
package app.checkout.stripe;

import android.content.Context;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import app.data.shipping.CheckoutMethodsData;
import app.location.picker.PaymentMethodFragment;
import app.location.picker.ShippingMethodFragment;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.activity.BaseActivity;
import com.lorvilia.mobikul.odoo.connection.ApiClient;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Handler of the shipping-method step.
 */
public class ShippingHandler {
    private final Context mContext;

    public ShippingHandler(Context context) {
        this.mContext = context;
    }

    /**
     * Saves the checked method (the radio button's tag is its id) and gets the payment acquirers,
     * shown as the next step.
     */
    public void saveShipping() {
        // The step fragment is found by its class's simple name, and its binding's radio group is
        // read. mContext must be the BaseActivity that holds it.
        ShippingMethodFragment fragment = (ShippingMethodFragment) ((BaseActivity) mContext).mSupportFragmentManager.findFragmentByTag(ShippingMethodFragment.class.getSimpleName());
        RadioGroup methods = fragment.mBinding.shippingMethodRg;
        // NO_ID means no method is checked. The user gets a short toast, and no call is made.
        if (methods.getCheckedRadioButtonId() == View.NO_ID) {
            Toast.makeText(mContext, R.string.error_select_shipping_method, Toast.LENGTH_SHORT).show();
            return;
        }
        DialogHelper.showDefaultProgressDialog(mContext);
        // The tag is cast to int, so each method button must carry an Integer tag for the unboxing
        // to succeed.
        ApiClient.saveShippingMethod(mContext, (int) methods.findViewById(methods.getCheckedRadioButtonId()).getTag())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CheckoutStepObserver<CheckoutMethodsData>(mContext) {
                    @Override
                    void onSuccess(CheckoutMethodsData reply) {
                        // Payment is unlocked before it is shown, so the step bar can return to it
                        // later.
                        mActivity.mBinding.getData().setPaymentMethodClickable(true);
                        // Only the acquirer list of the reply is passed on to the payment step.
                        showStep(PaymentMethodFragment.newInstance(reply.getPaymentAcquirers()));
                    }
                });
    }
}
