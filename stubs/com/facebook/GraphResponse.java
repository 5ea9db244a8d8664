// Stand-in for the Facebook Android SDK class com.facebook.GraphResponse (the SDK is not available
// to this build); the app only receives it in GraphRequest.GraphJSONObjectCallback.
package com.facebook;

public class GraphResponse {
}
