/*
 * Chooses the main coroutine dispatcher once by loading every MainDispatcherFactory and handing
 * the highest-priority one to Helpers.loadFactory. If no factory exists or loading throws, it
 * falls back to doubleValue.
 */
package o

import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.internal.MainDispatcherFactory
import java.util.ServiceLoader

/**
 * An unset property means enabled; any value other than "true", ignoring case, selects
 * ServiceLoader instead.
 */
private val FAST_SERVICE_LOADER_ENABLED = SystemProps.get("kotlinx.coroutines.fast.service.loader")?.toBoolean() ?: true

val loaded: MainCoroutineDispatcher = loadFactory()

private fun loadFactory(): MainCoroutineDispatcher {
    return try {
        val factories = if (FAST_SERVICE_LOADER_ENABLED) {
            FastServiceLoader.loadMainDispatcherFactory()
        } else {
            ServiceLoader.load(MainDispatcherFactory::class.java,
                    MainDispatcherFactory::class.java.classLoader).iterator().asSequence().toList()
        }
        factories.maxByOrNull { it.loadPriority }?.let { Helpers.loadFactory(it, factories) }
            ?: doubleValue(null, null)
    } catch (e: Throwable) {
        doubleValue(e, null)
    }
}
