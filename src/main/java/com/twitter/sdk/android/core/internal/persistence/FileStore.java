/*
 * Declares a generic-free interface with no members, serving only as a type.
 */
package com.twitter.sdk.android.core.internal.persistence;

public interface FileStore { }
