// Stand-in for com.stripe.android.view.CardNumberEditText of the Stripe Android SDK (old API), which no registry
// available to this build serves. Only what the app uses: the card number field, inflated from XML, with the
// members of StripeEditText.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * Digits are not grouped or checked as they are typed, unlike the SDK's field.
 */
public class CardNumberEditText extends StripeEditText {

    public CardNumberEditText(Context context) {
        super(context);
    }

    public CardNumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardNumberEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
