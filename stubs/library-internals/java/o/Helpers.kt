// Stand-in for kotlinx.coroutines' dispatcher-creating step as o/MainDispatcherLoader.kt calls it
// (Helpers.loadFactory(factory, all factories)); hands on to the served MainDispatcherFactory.tryCreateDispatcher,
// which gives a dispatcher reporting the failure when the factory can't make one.
package o

import kotlinx.coroutines.MainCoroutineDispatcher
import kotlinx.coroutines.internal.MainDispatcherFactory
import kotlinx.coroutines.internal.tryCreateDispatcher

object Helpers {
    @JvmStatic
    fun loadFactory(factory: MainDispatcherFactory, factories: List<MainDispatcherFactory>): MainCoroutineDispatcher =
        factory.tryCreateDispatcher(factories)
}
