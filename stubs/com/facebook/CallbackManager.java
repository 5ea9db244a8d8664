// Stand-in for the Facebook Android SDK interface com.facebook.CallbackManager (the SDK is not
// available to this build); only the members the app uses.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {

    /**
     * Returns whether the result belonged to a Facebook login started through this manager.
     */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            // The stand-in LoginManager never starts the Facebook login activity, so no result
            // is ever Facebook's.
            return (requestCode, resultCode, data) -> false;
        }
    }
}
