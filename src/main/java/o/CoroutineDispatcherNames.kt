package o

/** kotlinx.coroutines' main dispatcher type under the name o/MainDispatcherLoader.kt uses. */
typealias FactoryProvider = kotlinx.coroutines.MainCoroutineDispatcher
