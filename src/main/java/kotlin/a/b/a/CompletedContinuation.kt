/*
 * Singleton stored in a continuation's interceptor cache once that cache is released. Later reads
 * then find a value that fails at once instead of an outdated interceptor wrapper.
 */
package kotlin.a.b.a

/**
 * Stands for a continuation that has already completed; its context and resumption are not available.
 */
object CompletedContinuation : kotlin.coroutines.Continuation<Any?> {
    /**
     * Every member except toString throws IllegalStateException, so any use after completion
     * fails.
     */
    override val context: kotlin.coroutines.CoroutineContext
        get() = error("This continuation is already complete")

    override fun resumeWith(result: Result<Any?>) = error("This continuation is already complete")

    override fun toString(): String = "This continuation is already complete"
}
