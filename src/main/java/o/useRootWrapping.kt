package o

/** A handle whose dispose() releases what it holds: kotlinx.coroutines' DisposableHandle under the name the code uses. */
typealias useRootWrapping = kotlinx.coroutines.DisposableHandle
