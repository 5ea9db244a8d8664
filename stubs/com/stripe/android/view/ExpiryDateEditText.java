// Stand-in for com.stripe.android.view.ExpiryDateEditText of the Stripe Android SDK (old API), which no registry
// available to this build serves. Only what the app uses: the MM/YY expiry field, inflated from XML, with the
// members of StripeEditText.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * No slash is inserted and no date check runs as the user types, unlike the SDK's field.
 */
public class ExpiryDateEditText extends StripeEditText {

    public ExpiryDateEditText(Context context) {
        super(context);
    }

    public ExpiryDateEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExpiryDateEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
