package app.checkout.stripe;

import android.content.Context;

/**
 * Handler of the shipping-method step.
 */
public class ShippingHandler {
    private final Context mContext;

    public ShippingHandler(Context context) {
        this.mContext = context;
    }

    /**
     * Saves the checked method (the radio button's tag is its id) and gets the payment acquirers:
     * a server call ApiClient does not have yet.
     */
    public void saveShipping() {
        throw new UnsupportedOperationException();
    }
}
