// Stand-in for the Facebook Android SDK interface com.facebook.FacebookCallback (the SDK is not
// available to this build); only the members the app uses.
package com.facebook;

public interface FacebookCallback<RESULT> {

    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
