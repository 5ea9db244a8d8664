package kotlin.a.a

/**
 * Inherits from c_2 and adds only the suspension marker accessor.
 */
internal open class d_2 : c_2() {
    companion object {
        /**
         * Returns the marker value that signals a suspension.
         */
        @JvmStatic
        fun a(): Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
    }
}
