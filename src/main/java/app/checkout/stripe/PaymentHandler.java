package app.checkout.stripe;

import android.content.Context;

/**
 * Handler of the payment-method step.
 */
public class PaymentHandler {
    private final Context mContext;

    public PaymentHandler(Context context) {
        this.mContext = context;
    }

    /**
     * Saves the checked acquirer (the radio button's tag is its id) and gets the order review: a
     * server call ApiClient does not have yet.
     */
    public void savePayment() {
        throw new UnsupportedOperationException();
    }
}
