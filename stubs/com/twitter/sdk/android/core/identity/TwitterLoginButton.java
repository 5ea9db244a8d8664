// Stand-in for twitter-core's com.twitter.sdk.android.core.identity.TwitterLoginButton (Twitter Kit
// is not available to this build); only the members the app uses. It signs nobody in: a click
// reports an error to the callback set with setCallback, so the app's error path runs.
package com.twitter.sdk.android.core.identity;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.Button;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.TwitterSession;

public class TwitterLoginButton extends Button {

    private Callback<TwitterSession> callback;

    public TwitterLoginButton(Context context) {
        super(context);
        init();
    }

    public TwitterLoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TwitterLoginButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        // A call by the app to setOnClickListener replaces this listener and stops the failure
        // report. Twitter Kit's button overrides that method and runs both.
        super.setOnClickListener(v -> {
            if (callback != null) {
                callback.failure(new TwitterException("Twitter Kit stand-in: Twitter login is not available"));
            }
        });
    }

    public void setCallback(Callback<TwitterSession> callback) {
        this.callback = callback;
    }

    public Callback<TwitterSession> getCallback() {
        return callback;
    }

    /**
     * The stand-in never starts the Twitter login activity, so no result is ever Twitter's.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
