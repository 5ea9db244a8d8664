package com.twitter.sdk.android.core.a.b;

/**
 * Marker interface with no members.
 */
public interface a_2 { }
