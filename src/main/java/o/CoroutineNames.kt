package o

/** kotlinx.coroutines' delay under the name the copies call it by. */
suspend fun AudioAttributesImplBaseParcelizer.write(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

/** kotlinx.coroutines' main dispatcher type under the name o/MainDispatcherLoader.kt uses. */
typealias FactoryProvider = kotlinx.coroutines.MainCoroutineDispatcher

/** kotlinx.coroutines' flow collector under the name o/ContextCollector.kt uses without an import. */
typealias FlowCollector<T> = kotlinx.coroutines.flow.FlowCollector<T>

/** kotlinx.coroutines' Flow under the name o/FlowWrapper.kt wraps. */
typealias withStaticTyping<T> = kotlinx.coroutines.flow.Flow<T>

/** kotlinx.coroutines' flow collector of any values, as o/ScopedProducer.kt emits into it. */
typealias Emitter = kotlinx.coroutines.flow.FlowCollector<Any?>
