// Stand-in for twitter-core's com.twitter.sdk.android.core.TwitterAuthConfig (Twitter Kit is not
// available to this build); only the members the app uses.
package com.twitter.sdk.android.core;

public class TwitterAuthConfig {

    private final String consumerKey;
    private final String consumerSecret;

    /**
     * A null key or secret is accepted here, while Twitter Kit's constructor throws.
     */
    public TwitterAuthConfig(String consumerKey, String consumerSecret) {
        this.consumerKey = consumerKey;
        this.consumerSecret = consumerSecret;
    }

    public String getConsumerKey() {
        return consumerKey;
    }

    public String getConsumerSecret() {
        return consumerSecret;
    }
}
