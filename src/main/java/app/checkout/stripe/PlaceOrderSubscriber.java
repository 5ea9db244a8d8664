/*
 * Handles the place-order reply for StripePaymentHandler, with three outcomes checked in order.
 * Access denied opens a warning whose dismissal redirects to sign-in. Success opens
 * OrderPlacedActivity and finishes the current activity. Anything else shows the server's message
 * as a short warning snackbar. The handler's context must be an Activity for the finish and
 * snackbar calls.
 */
package app.checkout.stripe;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.model.checkout.OrderResponse;

import com.google.android.material.snackbar.Snackbar;
import com.lorvilia.mobikul.odoo.R;
import com.lorvilia.mobikul.odoo.activity.OrderPlacedActivity;
import com.lorvilia.mobikul.odoo.connection.CustomObserver;
import com.lorvilia.mobikul.odoo.helper.DialogHelper;
import com.lorvilia.mobikul.odoo.helper.SnackbarHelper;

class PlaceOrderSubscriber extends CustomObserver<OrderResponse> {

    final StripePaymentHandler handler;

    PlaceOrderSubscriber(StripePaymentHandler stripePaymentHandler, Context context) {
        super(context);
        this.handler = stripePaymentHandler;
    }

    @Override
    public void onNext(OrderResponse orderResponse) {
        super.onNext(orderResponse);
        // Checked before success, so an access-denied reply never reaches the order-placed screen.
        if (orderResponse.isAccessDenied()) {
            DialogHelper.showDefaultWarningDialogWithDismissListener(handler.mContext,
                    handler.mContext.getString(R.string.error_login_failure),
                    handler.mContext.getString(R.string.access_denied_message), new SignInRedirectListener(this));
        } else if (orderResponse.isSuccess()) {
            Intent intent = new Intent(handler.mContext, OrderPlacedActivity.class);
            // OrderPlacedActivity receives the response's URL, and its name under ORDER_ID.
            intent.putExtra("URL", orderResponse.getUrl());
            intent.putExtra("ORDER_ID", orderResponse.getName());
            handler.mContext.startActivity(intent);
            ((Activity) handler.mContext).finish();
        } else {
            SnackbarHelper.getSnackbar((Activity) handler.mContext, orderResponse.getMessage(), Snackbar.LENGTH_SHORT, SnackbarHelper.SnackbarType.TYPE_WARNING).show();
        }
    }

    @Override
    public void onComplete() {

    }
}
