// Stand-in for com.stripe.android.view.StripeEditText of the Stripe Android SDK (old API), which no
// registry available to this build serves. Only the members the app's code calls (and the inflation
// constructors): a plain EditText; the SDK's own error display is not reproduced.
package com.stripe.android.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatEditText;

public class StripeEditText extends AppCompatEditText {
    /**
     * Never read, so the text color does not change on error, unlike the SDK's field.
     */
    @ColorInt
    private int mErrorColor;

    public StripeEditText(Context context) {
        super(context);
    }

    public StripeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StripeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Keeps the color the SDK would give the text while the field shows an error.
     */
    public void setErrorColor(@ColorInt int errorColor) {
        mErrorColor = errorColor;
    }
}
