/*
 * Receives the result of Stripe token creation. An error closes the progress dialog and shows the
 * error's localized message. A token sets the Stripe API key from the handler's acquirer data,
 * sets the API base, and then starts a StripeChargeTask with that token.
 */
package app.checkout.stripe;

import android.util.Log;

import com.stripe.Stripe;
import com.stripe.android.TokenCallback;
import com.stripe.android.model.Token;
import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;

class StripeTokenCallback implements TokenCallback {

    final StripePaymentHandler handler;

    StripeTokenCallback(StripePaymentHandler stripePaymentHandler) {
        this.handler = stripePaymentHandler;
    }

    @Override
    public void onError(Exception error) {
        DialogHelper.dismiss(handler.mContext);
        DialogHelper.showDefaultErrorDialog(handler.mContext, handler.mContext.getString(R.string.checkout), error.getLocalizedMessage());
    }

    @Override
    public void onSuccess(Token token) {
        Log.d("StripePaymentFragmentHa", "onSuccess: ");
        // apiKey is a static field of the Stripe library, so it applies to every later Stripe call
        // in the process, including the charge below.
        Stripe.apiKey = handler.mData.getPaymentAcquirerData().getSecretKey();
        // Stripe's address, or the setting "stripe.apiBase" (a stand-in on this machine)
        Stripe.overrideApiBase(System.getProperty("stripe.apiBase", Stripe.LIVE_API_BASE));
        new StripeChargeTask(this, token).execute();
    }
}
