package o

/** kotlinx.coroutines' CoroutineDispatcher under the name the code uses. */
typealias CoroutineDispatcher = kotlinx.coroutines.CoroutineDispatcher
