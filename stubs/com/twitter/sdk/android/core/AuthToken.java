// Stand-in for twitter-core's com.twitter.sdk.android.core.AuthToken (Twitter Kit is not available
// to this build): the common base of the token classes.
package com.twitter.sdk.android.core;

public abstract class AuthToken {
}
