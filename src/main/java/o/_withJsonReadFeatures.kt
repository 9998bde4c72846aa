package o

/** kotlinx.coroutines' CoroutineDispatcher under the name the code uses. */
typealias _withJsonReadFeatures = kotlinx.coroutines.CoroutineDispatcher
