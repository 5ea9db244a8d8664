package kotlin.a.b.a

import java.lang.reflect.Method

/**
 * Looks up the module name of a continuation's class by reflection and caches the looked-up methods.
 */
internal object h_2 {
    private class a_2(
        val a: Method?,
        val b: Method?,
        val c: Method?
    )

    private var b: a_2? = null

    /**
     * All-null entry marking a failed lookup; a() checks for it and returns null.
     */
    private val a = a_2(null, null, null)

    /**
     * The result is cached in b whether the lookup succeeds or fails, so the reflection is not
     * repeated.
     */
    private fun b(continuation: kotlin.a.b.a.a_2): a_2 {
        try {
            val classLoader = continuation.javaClass.classLoader
            val getModuleMethod = Class::class.java.getDeclaredMethod("getModule")
            // Loaded through the continuation's class loader; a runtime without java.lang.Module
            // throws here and takes the fallback.
            val moduleClass = classLoader.loadClass("java.lang.Module")
            val getDescriptorMethod = moduleClass.getDeclaredMethod("getDescriptor")
            val moduleDescriptorClass = classLoader.loadClass("java.lang.module.ModuleDescriptor")
            val nameMethod = moduleDescriptorClass.getDeclaredMethod("name")

            return a_2(getModuleMethod, getDescriptorMethod, nameMethod).also {
                b = it
            }
        } catch (e: Exception) {
            // reflection not available: fall back to the empty entry
        }
        b = a
        return a
    }

    fun a(continuation: kotlin.a.b.a.a_2): String? {
        val reflection = b ?: b(continuation)
        if (reflection == a) return null
        return reflection.a?.invoke(continuation.javaClass)?.let { module ->
            reflection.b?.invoke(module)?.let { descriptor ->
                reflection.c?.invoke(descriptor) as? String
            }
        }
    }
}
