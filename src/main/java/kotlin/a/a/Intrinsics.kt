/*
 * Gives Java and static callers the standard library's COROUTINE_SUSPENDED object through
 * @JvmStatic, so a suspending call can signal that it has not completed.
 */
package kotlin.a.a

/**
 * Inherits from IntrinsicsJvm and adds only the suspension marker accessor.
 */
internal open class Intrinsics : IntrinsicsJvm() {
    companion object {
        /**
         * Returns the marker value that signals a suspension.
         */
        @JvmStatic
        fun coroutineSuspended(): Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
    }
}
