// Stand-in for twitter-core's com.twitter.sdk.android.core.TwitterException (Twitter Kit is not
// available to this build).
package com.twitter.sdk.android.core;

public class TwitterException extends RuntimeException {

    public TwitterException(String detailMessage) {
        super(detailMessage);
    }
}
