/*
 * Backs the order-review step. mTermAndConditionAccepted mirrors the check box through
 * setTermAndCondition, and only placeOrder reads it. viewTermNCond loads the terms through
 * ApiClient and shows them in an AlertDialog from a CheckoutStepObserver. placeOrder either opens
 * StripePaymentFragment with the review data, or shows a progress dialog and calls
 * StripePaymentHandler.placeOrder at once with a null argument.
 */
package app.checkout.stripe;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import app.model.checkout.TermAndConditionData;
import app.ui.dialog.StripePaymentFragment;
import app.ui.model.checkout.OrderReviewData;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.activity.BaseActivity;
import com.lorvilia.mobikul.odoo.connection.ApiClient;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Handler of the order-review step: the terms-and-conditions check box and link, and the place
 * order button.
 */
public class OrderReviewHandler {
    private final Context mContext;
    private final OrderReviewData mData;
    /**
     * It starts false, so a store that asks for the terms blocks the order until the box has been
     * checked.
     */
    private boolean mTermAndConditionAccepted;

    public OrderReviewHandler(Context context, OrderReviewData data) {
        this.mContext = context;
        this.mData = data;
    }

    /**
     * Each call replaces the flag, so unchecking the box blocks the order again.
     */
    public void setTermAndCondition(boolean accepted) {
        mTermAndConditionAccepted = accepted;
    }

    /**
     * Shows the store's terms and conditions, as the server gives them.
     */
    public void viewTermNCond() {
        // Progress opens before the request. The observer's cast means mContext must be the
        // CheckoutActivity.
        DialogHelper.showDefaultProgressDialog(mContext);
        ApiClient.getTermAndCondition(mContext)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CheckoutStepObserver<TermAndConditionData>(mContext) {
                    @Override
                    void onSuccess(TermAndConditionData reply) {
                        // The terms appear as the dialog's message, with one OK button that only
                        // closes it.
                        new AlertDialog.Builder(mContext)
                                .setTitle(R.string.terms_and_conditions)
                                .setMessage(reply.getTermAndCondition())
                                .setPositiveButton(R.string.ok, null)
                                .show();
                    }
                });
    }

    /**
     * When the store asks for them, the terms must be accepted first. A Stripe acquirer (its data
     * carries a publishable key) takes the card in the Stripe sheet, which places the order once
     * the card is charged; with any other acquirer the order is placed at once (paid later as the
     * acquirer says).
     */
    public void placeOrder() {
        // When the store does not ask for the terms, the flag is ignored.
        if (mData.showTermsNCondition() && !mTermAndConditionAccepted) {
            DialogHelper.showDefaultWarningDialog(mContext, mContext.getString(R.string.checkout), mContext.getString(R.string.error_accept_terms_and_conditions));
            return;
        }
        // The sheet opens only when both the acquirer data and its publishable key are non-null.
        // With no acquirer data, or with a null key, the order is placed directly.
        if (mData.getPaymentAcquirerData() != null && mData.getPaymentAcquirerData().getPublishableKey() != null) {
            // The sheet gets the whole review data and is tagged with its class's simple name.
            StripePaymentFragment.newInstance(mData).show(((BaseActivity) mContext).mSupportFragmentManager, StripePaymentFragment.class.getSimpleName());
        } else {
            // Progress is shown here, before the direct order call starts.
            DialogHelper.showDefaultProgressDialog(mContext);
            new StripePaymentHandler(mContext, mData).placeOrder(null);
        }
    }
}
