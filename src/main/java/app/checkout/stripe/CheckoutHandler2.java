package app.checkout.stripe;

import android.content.Context;

import app.ui.dialog.StripePaymentFragment;
import app.ui.model.checkout.CheckoutData2;

import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.activity.BaseActivity;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;

/**
 * Handler of the order-review step: the terms-and-conditions check box and link, and the place
 * order button.
 */
public class CheckoutHandler2 {
    private final Context mContext;
    private final CheckoutData2 mData;
    private boolean mTermAndConditionAccepted;

    public CheckoutHandler2(Context context, CheckoutData2 data) {
        this.mContext = context;
        this.mData = data;
    }

    public void setTermAndCondition(boolean accepted) {
        mTermAndConditionAccepted = accepted;
    }

    /**
     * Shows the store's terms and conditions, which come from a server call ApiClient does not
     * have yet.
     */
    public void viewTermNCond() {
        throw new UnsupportedOperationException();
    }

    /**
     * When the store asks for them, the terms must be accepted first. A Stripe acquirer (its data
     * carries a publishable key) takes the card in the Stripe sheet, which places the order once
     * the card is charged.
     */
    public void placeOrder() {
        if (mData.showTermsNCondition() && !mTermAndConditionAccepted) {
            DialogHelper.showDefaultWarningDialog(mContext, mContext.getString(R.string.checkout), mContext.getString(R.string.error_accept_terms_and_conditions));
            return;
        }
        if (mData.getPaymentAcquirerData() != null && mData.getPaymentAcquirerData().getPublishableKey() != null) {
            StripePaymentFragment.newInstance(mData).show(((BaseActivity) mContext).mSupportFragmentManager, StripePaymentFragment.class.getSimpleName());
        } else {
            // other acquirers: their payment flow is a later job
            throw new UnsupportedOperationException();
        }
    }
}
