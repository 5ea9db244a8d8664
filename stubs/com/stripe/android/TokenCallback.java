// Stand-in for com.stripe.android.TokenCallback of the Stripe Android SDK (old API), which no registry
// available to this build serves. Only the members the app's code calls.
package com.stripe.android;

import com.stripe.android.model.Token;

/**
 * Receives the result of {@link Stripe#createToken}.
 */
public interface TokenCallback {
    void onError(Exception error);

    void onSuccess(Token token);
}
