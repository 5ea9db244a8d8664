// Stand-in for the Facebook Android SDK class com.facebook.FacebookException (the SDK is not
// available to this build); only the members the app uses.
package com.facebook;

public class FacebookException extends RuntimeException {

    public FacebookException(String message) {
        super(message);
    }
}
