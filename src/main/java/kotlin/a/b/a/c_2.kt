package kotlin.a.b.a

abstract class c_2(
    completion: kotlin.a.a_2<Any?>?,
    private val _context: kotlin.a.c_2?
) : a_2(completion) {
    constructor(completion: kotlin.a.a_2<Any?>?) : this(completion, completion?.context)

    @Transient
    private var intercepted: kotlin.a.a_2<Any?>? = null

    override val context: kotlin.a.c_2
        get() = _context!!

    /**
     * Returns the continuation wrapped by the context's interceptor, or this one when there is
     * no interceptor; the result is cached.
     */
    fun intercepted(): kotlin.a.a_2<Any?> =
        intercepted
            ?: (context.a(kotlin.a.b_2.c)?.b(this) ?: this)
                .also { intercepted = it }

    protected override fun releaseIntercepted() {
        val intercepted = this.intercepted
        // Only a wrapper the interceptor created is handed back to it; this itself is not.
        if (intercepted != null && intercepted !== this) {
            context.a(kotlin.a.b_2.c)!!.a(intercepted)
        }
        // b_2 marks the cache as released; a later intercepted() call returns b_2 instead of
        // intercepting again.
        this.intercepted = b_2
    }
}
