// Stand-in for twitter-core's com.twitter.sdk.android.core.Result (Twitter Kit is not available to
// this build); only the members the app uses.
package com.twitter.sdk.android.core;

public class Result<T> {

    public final T data;

    public Result(T data) {
        this.data = data;
    }
}
