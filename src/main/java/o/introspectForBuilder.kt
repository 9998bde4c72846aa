package o

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * Hands out the dispatchers the app's work runs on: read() for blocking I/O,
 * RemoteActionCompatParcelizer() for the main thread.
 */
object introspectForBuilder {
    @JvmStatic
    fun read(): CoroutineDispatcher = Dispatchers.IO

    @JvmStatic
    fun RemoteActionCompatParcelizer(): CoroutineDispatcher = Dispatchers.Main
}
