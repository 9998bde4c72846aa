package o

/** kotlinx.coroutines' Dispatchers under the name the code uses. */
typealias Dispatchers = kotlinx.coroutines.Dispatchers
