// Stand-in for kotlinx.coroutines' internal DispatchedCoroutine, written from the copies' calls: a frame that ends a caller walk.
package o

import kotlin.coroutines.jvm.internal.CoroutineStackFrame

internal abstract class DispatchedCoroutine<T> : CoroutineStackFrame
