package o

/** kotlinx.coroutines' flow collector under the name o/ContextCollector.kt uses without an import. */
typealias FlowCollector<T> = kotlinx.coroutines.flow.FlowCollector<T>

/** kotlinx.coroutines' Flow under the name o/FlowWrapper.kt wraps. */
typealias withStaticTyping<T> = kotlinx.coroutines.flow.Flow<T>

/** kotlinx.coroutines' flow collector of any values, as o/ScopedProducer.kt emits into it. */
typealias Emitter = kotlinx.coroutines.flow.FlowCollector<Any?>
