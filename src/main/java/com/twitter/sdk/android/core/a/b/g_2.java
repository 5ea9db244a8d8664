package com.twitter.sdk.android.core.a.b;

/**
 * Responsible for serialization and deserialization of data.
 */
public interface g_2<T> {
    /**
     * These two methods convert T to a String and back.
     */
    String a(T data);
    T a(String data);
}
