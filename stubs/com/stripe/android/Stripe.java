// Stand-in for com.stripe.android.Stripe of the Stripe Android SDK (old API), which no registry available
// to this build serves. Only the members the app's code calls.
// It never creates a card token and never reports a success: the real SDK sends the card to Stripe's
// servers to get the token, which this stand-in cannot do, so createToken always reports an error.
package com.stripe.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.stripe.android.model.Card;

public class Stripe {

    /**
     * As in the SDK, the key must be a publishable key (not empty, not a secret "sk_" key).
     */
    public Stripe(@NonNull Context context, String publishableKey) {
        if (publishableKey == null || publishableKey.trim().isEmpty()) {
            throw new IllegalArgumentException("Invalid Publishable Key: You must use a valid publishable key to create a token.");
        }
        if (publishableKey.startsWith("sk_")) {
            throw new IllegalArgumentException("Invalid Publishable Key: You are using a secret key to create a token, instead of the publishable one.");
        }
    }

    /**
     * Like the SDK, answers later on the main thread. No token is ever created here: the callback
     * always gets {@link TokenCallback#onError}.
     */
    public void createToken(@NonNull Card card, @NonNull TokenCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onError(new UnsupportedOperationException(
                "Card payments are not available in this build: the Stripe SDK that creates card tokens is missing.")));
    }
}
