/*
 * Scope that only holds the given context; read() returns it and toString prints it.
 */
package o

import kotlin.coroutines.CoroutineContext

class asInt(override val coroutineContext: CoroutineContext) : kotlinx.coroutines.CoroutineScope {
    fun read(): CoroutineContext = coroutineContext

    override fun toString(): String = "CoroutineScope(coroutineContext=$coroutineContext)"
}
