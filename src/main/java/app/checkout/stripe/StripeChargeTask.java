/*
 * Creates a Stripe charge from a card token on a background thread, using the amount, currency and
 * name from the handler's order data, and returns the charge's status string. Back on the main
 * thread, a null status closes the progress dialog and shows an order error; any of the caught
 * Stripe exceptions produces that null. Any other status, whatever its value, is passed on to
 * placeOrder.
 */
package app.checkout.stripe;

import android.os.AsyncTask;
import android.widget.Toast;

import com.stripe.android.model.Token;
import com.stripe.exception.APIConnectionException;
import com.stripe.exception.APIException;
import com.stripe.exception.AuthenticationException;
import com.stripe.exception.CardException;
import com.stripe.exception.InvalidRequestException;
import com.stripe.model.Charge;
import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;

import java.util.HashMap;
import java.util.Map;

class StripeChargeTask extends AsyncTask<Void, Void, String> {

    final Token tokenObj;
    final StripeTokenCallback tokenCallback;

    StripeChargeTask(StripeTokenCallback stripeTokenCallback, Token token) {
        this.tokenCallback = stripeTokenCallback;
        this.tokenObj = token;
    }

    @Override
    protected String doInBackground(Void... voids) {
        try {

            Map<String, Object> chargeParams = new HashMap<>();
            // The cast to int truncates any fraction: if getAmount yields 1999.7, the value 1999
            // is sent.
            chargeParams.put("amount", (int) tokenCallback.handler.mData.getAmount());
            chargeParams.put("currency", tokenCallback.handler.mData.getCurrency());
            chargeParams.put("description", tokenCallback.handler.mData.getName());
            chargeParams.put("source", tokenObj.getId());
            return Charge.create(chargeParams).getStatus();
        } catch (APIConnectionException | InvalidRequestException | AuthenticationException | CardException | APIException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    protected void onPostExecute(String status) {
        if (status == null) {
            DialogHelper.dismiss(tokenCallback.handler.mContext);
            DialogHelper.showDefaultErrorDialog(tokenCallback.handler.mContext, tokenCallback.handler.mContext.getString(R.string.checkout), tokenCallback.handler.mContext.getString(R.string.error_order_place));
        } else {
            Toast.makeText(tokenCallback.handler.mContext, R.string.please_wait, Toast.LENGTH_SHORT).show();
            // The progress dialog stays open on this path, and the status string goes into the
            // place-order request unchanged.
            tokenCallback.handler.placeOrder(status);
        }
    }
}
