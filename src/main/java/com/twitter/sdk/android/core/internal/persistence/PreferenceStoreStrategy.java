/*
 * Stores one object of type T as a string under a single key of a PreferenceStore. save serializes
 * and writes, restore reads and deserializes, and clear removes the key. The serializer decides
 * the string format and has to read back what it writes.
 */
package com.twitter.sdk.android.core.internal.persistence;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;

/**
 * Save, load, and clear operations on SharedPreferences.
 */
public class PreferenceStoreStrategy<T> implements PersistenceStrategy<T> {
    private final PreferenceStore store;
    private final SerializationStrategy<T> serializer;
    /**
     * All three operations use this key, so two strategies built with the same store and key
     * overwrite each other.
     */
    private final String key;

    public PreferenceStoreStrategy(final PreferenceStore store,
                                   final SerializationStrategy<T> serializer,
                                   final String key) {
        this.store = store;
        this.serializer = serializer;
        this.key = key;
    }

    @SuppressLint("CommitPrefEdits")
    public void save(T data) {
        // Stores the serialized data under the key. Persisting the edit is left to store.save.
        store.save(store.edit().putString(key, serializer.serialize(data)));
    }

    public T restore() {
        // The preferences are read at call time, so a restore right after save sees whatever
        // store.save has persisted.
        final SharedPreferences prefs = store.get();
        // A missing key passes null to the deserializer.
        return serializer.deserialize(prefs.getString(key, null));
    }

    @SuppressLint("CommitPrefEdits")
    public void clear() {
        // commit() writes synchronously on the calling thread.
        store.edit().remove(key).commit();
    }
}
