// Stand-in for com.stripe.android.model.Token of the Stripe Android SDK (old API), which no registry
// available to this build serves. Only the members the app's code calls.
package com.stripe.android.model;

/**
 * A card token as returned by Stripe (the stand-in Stripe class makes it for a checked card).
 */
public class Token {
    private final String mId;

    public Token(String id) {
        mId = id;
    }

    public String getId() {
        return mId;
    }
}
