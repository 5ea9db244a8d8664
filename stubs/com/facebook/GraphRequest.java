// Stand-in for the Facebook Android SDK class com.facebook.GraphRequest (the SDK is not available to
// this build); only the members the app uses. There is no Graph API client behind it.
package com.facebook;

import android.os.Bundle;

import org.json.JSONObject;

public class GraphRequest {

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    /**
     * The real SDK sends the request to the Graph API; the stand-in has no Graph API client.
     */
    public void executeAsync() {
        // It throws instead of returning a task, so the GraphJSONObjectCallback given to
        // newMeRequest is never called.
        throw new UnsupportedOperationException("Facebook SDK stand-in: no Graph API client");
    }

    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }
}
