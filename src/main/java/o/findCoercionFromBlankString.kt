package o

/** kotlinx.coroutines' CoroutineScope under the name the code uses. */
typealias findCoercionFromBlankString = kotlinx.coroutines.CoroutineScope
