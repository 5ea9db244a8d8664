// Stand-in for twitter-core's com.twitter.sdk.android.core.internal.persistence.PreferenceStoreImpl
// (Twitter Kit is not available to this build): the PreferenceStore over one named SharedPreferences file.
package com.twitter.sdk.android.core.internal.persistence;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStoreImpl implements PreferenceStore {
    private final SharedPreferences sharedPreferences;

    public PreferenceStoreImpl(Context context, String name) {
        sharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    @Override
    public SharedPreferences get() {
        return sharedPreferences;
    }

    @Override
    public SharedPreferences.Editor edit() {
        return sharedPreferences.edit();
    }

    @Override
    public boolean save(SharedPreferences.Editor editor) {
        return editor.commit();
    }
}
