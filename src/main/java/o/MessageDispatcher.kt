package o

import android.os.Bundle

/** Messages by id, each with its name and params in a Bundle. */
class MessageDispatcher {
    interface Listener {
        fun onMessage(msgId: Int, params: Bundle)
    }
}

/** Handles one named message. */
interface MessageHandler {
    fun handle(name: String, params: Bundle)
}

object Initializer {
    /** Throws until the Application has started. */
    @JvmStatic
    fun ensureInitialized() {
        writeRaw.read()
    }
}
