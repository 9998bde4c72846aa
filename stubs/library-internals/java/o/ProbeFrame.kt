// Stand-in for kotlinx.coroutines' internal debug-probe frame and its context key, written from the copies' calls.
package o

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

abstract class ProbeFrame<T> : CoroutineStackFrame {
    var context: CoroutineContext? = null
    var result: Any? = null

    fun update(context: CoroutineContext, result: Any?) {
        this.context = context
        this.result = result
    }
}

object ProbeKey : CoroutineContext.Key<CoroutineContext.Element>
