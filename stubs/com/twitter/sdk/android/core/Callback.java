// Stand-in for twitter-core's com.twitter.sdk.android.core.Callback (Twitter Kit is not available to
// this build); only the members the app uses: the result of a Twitter request or login.
package com.twitter.sdk.android.core;

public abstract class Callback<T> {

    public abstract void success(Result<T> result);

    public abstract void failure(TwitterException exception);
}
