/*
 * Provides a static intercepted() that sends continuations of this package's ContinuationImpl
 * through their cached interceptor lookup and returns any other continuation as given.
 */
package kotlin.a.a

internal open class IntrinsicsJvm {
    /**
     * Continuations that are not kotlin.a.b.a.ContinuationImpl are returned unchanged, without interception.
     */
    companion object {
        /**
         * Returns the intercepted form of the given continuation when it supports interception,
         * else the continuation itself.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun <T> intercepted(continuation: kotlin.coroutines.Continuation<T>): kotlin.coroutines.Continuation<T> =
            ((continuation as? kotlin.a.b.a.ContinuationImpl)?.intercepted() ?: continuation) as kotlin.coroutines.Continuation<T>
    }
}
