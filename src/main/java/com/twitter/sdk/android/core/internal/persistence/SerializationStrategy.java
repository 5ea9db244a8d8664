/*
 * Two-way string conversion for T, used by PreferenceStoreStrategy; deserialize receives null when
 * the key is missing.
 */
package com.twitter.sdk.android.core.internal.persistence;

/**
 * Responsible for serialization and deserialization of data.
 */
public interface SerializationStrategy<T> {
    /**
     * These two methods convert T to a String and back.
     */
    String serialize(T data);
    T deserialize(String data);
}
