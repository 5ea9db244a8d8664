/*
 * Finds the name of the module that defines a continuation's class. It uses reflection so that it
 * also runs where the module API does not exist. The first call looks up Class.getModule,
 * Module.getDescriptor and ModuleDescriptor.name and caches them. If any of them is absent, it
 * caches the all-null entry instead, and every later call returns null at once.
 */
package kotlin.a.b.a

import java.lang.reflect.Method

/**
 * Looks up the module name of a continuation's class by reflection and caches the looked-up methods.
 */
internal object ModuleNameRetriever {
    private class Cache(
        val getModuleMethod: Method?,
        val getDescriptorMethod: Method?,
        val nameMethod: Method?
    )

    /**
     * Null until the first lookup. After that it holds either the found methods or notOnJava9, and
     * it is never reset.
     */
    private var cache: Cache? = null

    /**
     * All-null entry marking a failed lookup; getModuleName() checks for it and returns null.
     */
    private val notOnJava9 = Cache(null, null, null)

    /**
     * The result is cached whether the lookup succeeds or fails, so the reflection is not
     * repeated.
     */
    private fun buildCache(continuation: BaseContinuationImpl): Cache {
        try {
            val classLoader = continuation.javaClass.classLoader
            val getModuleMethod = Class::class.java.getDeclaredMethod("getModule")
            // Loaded through the continuation's class loader; a runtime without java.lang.Module
            // throws here and takes the fallback.
            val moduleClass = classLoader.loadClass("java.lang.Module")
            val getDescriptorMethod = moduleClass.getDeclaredMethod("getDescriptor")
            val moduleDescriptorClass = classLoader.loadClass("java.lang.module.ModuleDescriptor")
            val nameMethod = moduleDescriptorClass.getDeclaredMethod("name")

            return Cache(getModuleMethod, getDescriptorMethod, nameMethod).also {
                cache = it
            }
        } catch (e: Exception) {
            // reflection not available: fall back to the empty entry
        }
        cache = notOnJava9
        return notOnJava9
    }

    fun getModuleName(continuation: BaseContinuationImpl): String? {
        val reflection = cache ?: buildCache(continuation)
        // This acts as an identity check: Cache does not override equals, so only the shared
        // notOnJava9 instance matches.
        if (reflection == notOnJava9) return null
        // Each step gives null when the previous step did. For example, an unnamed module has a
        // null descriptor, so the result is null.
        return reflection.getModuleMethod?.invoke(continuation.javaClass)?.let { module ->
            reflection.getDescriptorMethod?.invoke(module)?.let { descriptor ->
                reflection.nameMethod?.invoke(descriptor) as? String
            }
        }
    }
}
