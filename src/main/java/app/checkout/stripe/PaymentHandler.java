/*
 * Handles the payment-method step's continue action. The checked radio button's tag gives the
 * acquirer id, and ApiClient saves it. The order review returned by the server is unlocked in the
 * step bar and opened as the next step.
 */
package app.checkout.stripe;

import android.content.Context;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import app.location.picker.CheckoutFragment;
import app.location.picker.PaymentMethodFragment;
import app.ui.model.checkout.OrderReviewData;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.activity.BaseActivity;
import com.lorvilia.mobikul.odoo.connection.ApiClient;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Handler of the payment-method step.
 */
public class PaymentHandler {
    private final Context mContext;

    public PaymentHandler(Context context) {
        this.mContext = context;
    }

    /**
     * Saves the checked acquirer (the radio button's tag is its id) and gets the order review,
     * shown as the next step.
     */
    public void savePayment() {
        // The step fragment is found by its class's simple name, and its binding's radio group is
        // read. mContext must be the BaseActivity that holds it.
        PaymentMethodFragment fragment = (PaymentMethodFragment) ((BaseActivity) mContext).mSupportFragmentManager.findFragmentByTag(PaymentMethodFragment.class.getSimpleName());
        RadioGroup acquirers = fragment.mBinding.paymentAcquirerRg;
        // NO_ID means no button is checked. The user gets a short toast, and no call is made.
        if (acquirers.getCheckedRadioButtonId() == View.NO_ID) {
            Toast.makeText(mContext, R.string.error_select_payment_method, Toast.LENGTH_SHORT).show();
            return;
        }
        DialogHelper.showDefaultProgressDialog(mContext);
        // The tag is cast to int, so each acquirer button must carry an Integer tag for the
        // unboxing to succeed.
        ApiClient.savePaymentMethod(mContext, (int) acquirers.findViewById(acquirers.getCheckedRadioButtonId()).getTag())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CheckoutStepObserver<OrderReviewData>(mContext) {
                    @Override
                    void onSuccess(OrderReviewData reply) {
                        // Review is unlocked before it is shown, so the step bar can return to it
                        // later.
                        mActivity.mBinding.getData().setOrderReviewClickable(true);
                        // The whole review reply becomes the order-review fragment's data.
                        showStep(CheckoutFragment.newInstance(reply));
                    }
                });
    }
}
