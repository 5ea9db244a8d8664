package com.twitter.sdk.android.core.a.b;

import android.annotation.SuppressLint;
import com.twitter.sdk.android.core.internal.persistence.PreferenceStore;
import android.content.SharedPreferences;

/**
 * Save, load, and clear operations on SharedPreferences.
 */
public class f_2<T> implements c_2<T> {
    private final PreferenceStore a;
    private final g_2<T> b;
    private final String c;

    public f_2(final PreferenceStore preferences,
               final g_2<T> serializer,
               final String key) {
        this.a = preferences;
        this.b = serializer;
        this.c = key;
    }

    @SuppressLint("CommitPrefEdits")
    public void a(T data) {
        // Stores the serialized data under key c. Persisting the edit is left to a.save.
        a.save(a.edit().putString(c, b.a(data)));
    }

    public T b() {
        final SharedPreferences prefs = a.get();
        // A missing key passes null to the deserializer.
        return b.a(prefs.getString(c, null));
    }

    @SuppressLint("CommitPrefEdits")
    public void a() {
        // commit() writes synchronously on the calling thread.
        a.edit().remove(c).commit();
    }
}
