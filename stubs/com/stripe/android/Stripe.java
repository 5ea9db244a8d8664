// Stand-in for com.stripe.android.Stripe of the Stripe Android SDK (old API), which no registry available
// to this build serves. Only the members the app's code calls.
// createToken makes the token on the device from a card that passes the card's own checks (the real SDK gets it
// from Stripe's servers); a token is no payment: the charge is made with it later (stripe-java).
package com.stripe.android;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.stripe.android.model.Card;
import com.stripe.android.model.Token;

import java.util.UUID;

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
     * Like the SDK, answers later on the main thread: a token for a card that passes its checks, else
     * {@link TokenCallback#onError}.
     */
    public void createToken(@NonNull Card card, @NonNull TokenCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (card.validateCard()) {
                callback.onSuccess(new Token("tok_" + UUID.randomUUID().toString().replace("-", "")));
            } else {
                callback.onError(new IllegalArgumentException("Your card's details are invalid."));
            }
        });
    }
}
