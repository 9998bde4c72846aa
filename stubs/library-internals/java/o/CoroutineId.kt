// Stand-in for kotlinx.coroutines' internal debug switch and coroutine ids, written from the copies' calls.
package o

import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

internal val DEBUG: Boolean = systemProp("kotlinx.coroutines.debug") == "on"

internal val COROUTINE_ID = AtomicLong(0)

internal class CoroutineId(val id: Long) : AbstractCoroutineContextElement(CoroutineId) {
    companion object Key : CoroutineContext.Key<CoroutineId>
}
