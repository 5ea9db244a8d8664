package com.twitter.sdk.android.core.internal.persistence;

/**
 * Generic type with no members, implemented by PreferenceStoreStrategy.
 */
public interface PersistenceStrategy<T> {
}
