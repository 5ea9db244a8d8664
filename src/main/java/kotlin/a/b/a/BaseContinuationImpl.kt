package kotlin.a.b.a

/**
 * Base of the continuation classes in this package (ContinuationImpl extends it; ModuleNameRetriever
 * reads the module name of its subclasses). The standard library's own base continuation class is
 * internal to the library, so this package carries its own under the name its callers use.
 */
abstract class BaseContinuationImpl(
    val completion: kotlin.coroutines.Continuation<Any?>?
) : kotlin.coroutines.Continuation<Any?> {

    /**
     * Hands the intercepted form of this continuation back to its interceptor. There is nothing to
     * release at this level; ContinuationImpl overrides it.
     */
    protected open fun releaseIntercepted() {
    }
}
