/*
 * Drives a suspend lambda by hand through an intercepted ContinuationImpl frame to check the
 * interceptor's two hooks. The interceptor wraps the continuation, so each resume logs
 * "dispatched" before reaching the frame, and it logs "released" when the frame hands its wrapper
 * back. The lambda parks its continuation in waiting and suspends, so the frame gets nothing until
 * the test resumes it with 42.
 */
package app.coroutines

import org.junit.Assert.assertEquals
import org.junit.Test
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume
import kotlin.coroutines.startCoroutine

class CoroutineInternalsTest {

    @Test
    fun aSuspendingCallCompletesThroughTheInterceptedFrameWhichThenReleasesItsWrapper() {
        val events = mutableListOf<String>()
        val interceptor = object : AbstractCoroutineContextElement(ContinuationInterceptor), ContinuationInterceptor {
            override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> =
                object : Continuation<T> {
                    override val context = continuation.context
                    override fun resumeWith(result: Result<T>) {
                        events += "dispatched"
                        continuation.resumeWith(result)
                    }
                }

            override fun releaseInterceptedContinuation(continuation: Continuation<*>) {
                events += "released"
            }
        }
        var answer: Any? = null
        // Its resumeWith stores the result and calls releaseIntercepted. The test expects that
        // call to reach the interceptor's release hook and leave intercepted() returning
        // CompletedContinuation.
        val frame = object : kotlin.a.b.a.ContinuationImpl(null, interceptor) {
            override fun resumeWith(result: Result<Any?>) {
                answer = result.getOrThrow()
                releaseIntercepted()
            }
        }
        var waiting: Continuation<Int>? = null
        val call: suspend () -> Any? = {
            suspendCoroutineUninterceptedOrReturn<Int> { continuation ->
                waiting = continuation
                kotlin.a.a.Intrinsics.coroutineSuspended()
            }
        }

        call.startCoroutine(kotlin.a.a.IntrinsicsJvm.intercepted(frame))
        // Still null because the lambda suspended instead of returning a value.
        assertEquals(null, answer)
        waiting!!.resume(42)

        assertEquals(42, answer)
        assertEquals("released", events.last())
        assertEquals(frame.intercepted(), kotlin.a.b.a.CompletedContinuation)
    }
}
