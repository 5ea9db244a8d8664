/*
 * Base continuation that carries a coroutine context and caches the interceptor's wrapper of
 * itself. intercepted() fills the cache on its first call. releaseIntercepted() hands that wrapper
 * back to the interceptor and seals the cache with CompletedContinuation, so calls go in that
 * order: intercept, then release.
 */
package kotlin.a.b.a

abstract class ContinuationImpl(
    completion: kotlin.coroutines.Continuation<Any?>?,
    private val _context: kotlin.coroutines.CoroutineContext?
) : BaseContinuationImpl(completion) {
    /**
     * The secondary constructor takes its context from the completion, so a null completion leaves
     * the context null.
     */
    constructor(completion: kotlin.coroutines.Continuation<Any?>?) : this(completion, completion?.context)

    @Transient
    private var intercepted: kotlin.coroutines.Continuation<Any?>? = null

    override val context: kotlin.coroutines.CoroutineContext
        get() = _context!!

    /**
     * Returns the continuation wrapped by the context's interceptor, or this one when there is
     * no interceptor; the result is cached.
     */
    fun intercepted(): kotlin.coroutines.Continuation<Any?> =
        intercepted
            ?: (context[kotlin.coroutines.ContinuationInterceptor.Key]?.interceptContinuation(this) ?: this)
                .also { intercepted = it }

    protected override fun releaseIntercepted() {
        val intercepted = this.intercepted
        // Only a wrapper the interceptor created is handed back to it; this itself is not.
        if (intercepted != null && intercepted !== this) {
            context[kotlin.coroutines.ContinuationInterceptor.Key]!!.releaseInterceptedContinuation(intercepted)
        }
        // CompletedContinuation marks the cache as released; a later intercepted() call returns it instead of
        // intercepting again.
        this.intercepted = CompletedContinuation
    }
}
