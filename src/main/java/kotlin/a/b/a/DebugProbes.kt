package kotlin.a.b.a

/**
 * Hook called with a coroutine frame; does nothing here.
 */
fun probeCoroutineResumed(frame: kotlin.coroutines.Continuation<*>) {}

/**
 * Hook called with a coroutine frame; does nothing here.
 */
fun probeCoroutineSuspended(frame: kotlin.coroutines.Continuation<*>) {}
