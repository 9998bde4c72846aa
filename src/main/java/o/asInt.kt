package o

import kotlin.coroutines.CoroutineContext

class asInt(private val coroutineContext: CoroutineContext) : findCoercionFromBlankString {
    override fun read(): CoroutineContext = coroutineContext

    /**
     * read returns the same context that toString shows.
     */
    override fun toString(): String = "CoroutineScope(coroutineContext=$coroutineContext)"
}
