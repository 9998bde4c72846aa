package o

import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import okhttp3.Response
import okhttp3.ResponseBody

/** Base of the network data sources: the dispatchers they run on, and the reading of a reply. */
open class getInputCodeUtf8(
    val uiDispatcher: CoroutineDispatcher = Dispatchers.Main,
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
) {
    /** A 2xx reply's body goes to the handler; any other reply throws with its status. */
    fun <T> handleResponse(response: Response, handler: (ResponseBody) -> T): T {
        val body = response.body
        if (response.isSuccessful && body != null) return handler(body)
        throw IOException("HTTP ${response.code} ${response.message}")
    }

    /** As above, but a failed reply goes to onFailure, whose result is returned. */
    fun <T, E> handleResponse(response: Response, handler: (ResponseBody) -> T, onFailure: (Response) -> E): Any? {
        val body = response.body
        return if (response.isSuccessful && body != null) handler(body) else onFailure(response)
    }
}
