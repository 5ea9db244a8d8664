@file:JvmName("g_2")

package kotlin.a.b.a

/**
 * Hook called with a coroutine frame; does nothing here.
 */
fun a(frame: kotlin.coroutines.Continuation<*>) {}

/**
 * Hook called with a coroutine frame; does nothing here.
 */
fun b(frame: kotlin.coroutines.Continuation<*>) {}
