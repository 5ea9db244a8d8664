package com.twitter.sdk.android.core.a.b;

/**
 * Generic type with no members, implemented by f_2.
 */
public interface c_2<T> {
}
