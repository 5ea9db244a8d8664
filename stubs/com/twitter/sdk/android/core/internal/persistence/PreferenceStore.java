// Stand-in for twitter-core's com.twitter.sdk.android.core.internal.persistence.PreferenceStore
// (Twitter Kit is not available to this build); only the members the app uses.
package com.twitter.sdk.android.core.internal.persistence;

import android.content.SharedPreferences;

public interface PreferenceStore {

    SharedPreferences get();

    SharedPreferences.Editor edit();

    boolean save(SharedPreferences.Editor editor);
}
