/*
 * Drives a card payment from the Stripe payment dialog. placeOrderViaStripe reads the card fields
 * and validates them, then closes the dialog and requests a token. StripeTokenCallback and
 * StripeChargeTask use that token to charge the card and return the charge status to placeOrder,
 * which sends the order and passes the reply to PlaceOrderSubscriber. The context must be a
 * BaseActivity. mContext and mData are package-visible so that those classes can reach them.
 */
package app.checkout.stripe;

import android.content.Context;
import android.os.SystemClock;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.stripe.android.Stripe;
import com.stripe.android.model.Card;
import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.activity.BaseActivity;
import com.lorvilia.mobikul.odoo.connection.ApiClient;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;
import com.lorvilia.mobikul.odoo.helper.KeyboardHelper;

import app.ui.dialog.StripePaymentFragment;
import app.ui.model.checkout.OrderReviewData;
import app.model.order.PlaceOrderRequest;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * handler class of Stripe.
 *
 */

public class StripePaymentHandler {



    private static final String TAG = "StripePaymentFragmentHa";

    //Variables
    private long mLastClickTime = 0;
    Context mContext;
    OrderReviewData mData;

    public StripePaymentHandler(Context mContext, OrderReviewData data) {
        this.mContext = mContext;
        this.mData = data;
    }

    public void placeOrderViaStripe() {
        // Ignores taps that come less than 1000 ms after the last accepted tap. For example, a tap
        // at 1400 ms after one accepted at 800 ms is dropped. The time is recorded only when a tap
        // is accepted.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return;
        }
        mLastClickTime = SystemClock.elapsedRealtime();
        KeyboardHelper.hideKeyboard(mContext);
        DialogHelper.showDefaultProgressDialog(mContext);
        Fragment paymentFragment = ((BaseActivity) mContext).mSupportFragmentManager.findFragmentByTag(StripePaymentFragment.class.getSimpleName());
        if (paymentFragment != null && paymentFragment.isAdded()) {
            StripePaymentFragment fragment = ((StripePaymentFragment) paymentFragment);

            try {
                // The expiry is read as two parts around '/'. For example, "08/27" gives 8 and 27.
                // Text with no slash throws ArrayIndexOutOfBoundsException and non-digits throw
                // NumberFormatException; both are caught below.
                String[] expiry = fragment.mBinding.cardExpiry.getText().toString().split("/");
                Card mCard = new Card(fragment.mBinding.cardNumber.getText().toString(),
                        Integer.valueOf(expiry[0]),
                        Integer.valueOf(expiry[1]),
                        fragment.mBinding.cardCvv.getText().toString());
                if (!mCard.validateCard()) {
                    DialogHelper.dismiss(mContext);
                    // Only the first failing field is reported, checked in the order number,
                    // expiry, CVC.
                    if (!mCard.validateNumber()) {
                        Toast.makeText(mContext, mContext.getString(R.string.error_invalid_card_number), Toast.LENGTH_LONG).show();
                    } else if (!mCard.validateExpiryDate()) {
                        Toast.makeText(mContext, mContext.getString(R.string.error_invalid_date), Toast.LENGTH_LONG).show();
                    } else if (!mCard.validateCVC()) {
                        Toast.makeText(mContext, mContext.getString(R.string.error_invalid_cvv), Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(mContext, mContext.getString(R.string.error_invalid_card_details), Toast.LENGTH_LONG).show();
                    }
                } else {
                    // The dialog is closed only once the card passes validation, so invalid input
                    // stays on screen to be corrected.
                    fragment.dismiss();
                    new Stripe(mContext, mData.getPaymentAcquirerData().getPublishableKey()).createToken(mCard, new StripeTokenCallback(this));
                }
            } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
                DialogHelper.dismiss(mContext);
                Toast.makeText(mContext, mContext.getString(R.string.error_invalid_card_details), Toast.LENGTH_LONG).show();
            }
        }
    }


    /**
     * Called by StripeChargeTask with the charge status. The request also carries the acquirer's
     * payment reference and the order's transaction id.
     */
    final void placeOrder(String chargeStatus) {
        ApiClient.placeOrder(mContext, new PlaceOrderRequest(mData.getPaymentAcquirerData().getPaymentReference(), chargeStatus, mData.getTransactionId())).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PlaceOrderSubscriber(this, mContext));
    }
}
