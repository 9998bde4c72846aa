// Stand-in for kotlinx.coroutines' internal FastServiceLoader as o/MainDispatcherLoader.kt calls it: the main-dispatcher
// factories, found first by the Android factory's known class name (no jar scan), else through ServiceLoader.
package o

import kotlinx.coroutines.internal.MainDispatcherFactory
import java.util.ServiceLoader

object FastServiceLoader {
    private const val ANDROID_FACTORY = "kotlinx.coroutines.android.AndroidDispatcherFactory"

    @JvmStatic
    fun loadMainDispatcherFactory(): List<MainDispatcherFactory> {
        val loader = MainDispatcherFactory::class.java.classLoader
        val android = try {
            Class.forName(ANDROID_FACTORY, true, loader).getDeclaredConstructor().newInstance() as MainDispatcherFactory
        } catch (e: ClassNotFoundException) {
            null
        }
        return if (android != null) listOf(android)
        else ServiceLoader.load(MainDispatcherFactory::class.java, loader).iterator().asSequence().toList()
    }
}
