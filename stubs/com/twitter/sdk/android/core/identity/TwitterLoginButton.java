// Stand-in for twitter-core's com.twitter.sdk.android.core.identity.TwitterLoginButton (Twitter Kit
// is not available to this build). The app only places it in layouts and shows or hides it; the
// stand-in is a plain Button with no Twitter login behind it.
package com.twitter.sdk.android.core.identity;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class TwitterLoginButton extends Button {

    public TwitterLoginButton(Context context) {
        super(context);
    }

    public TwitterLoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TwitterLoginButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
