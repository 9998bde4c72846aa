/*
 * Keeps one OkHttp websocket to the active event's node and fans incoming signals out to listeners
 * grouped by signal type. connect builds the authenticated request, registers every known type and
 * adds the in-app notification listener; send connects first when no socket exists. SocketListener
 * shares the outer state: it answers primus pings, routes each decoded signal by its "type", and
 * after a failure waits RECONNECT_DELAY_MS before calling connect again. The reconnecting flag,
 * set by whoever reconnects, makes the next onOpen run the stored reconnect scripts and call
 * onSignalReconnected on every listener.
 */
package o

import timber.log.Timber
import com.fasterxml.jackson.core.type.TypeReference
import com.prirero.android.domain.data.model.PrireRoEvent
import com.prirero.android.models.AppScriptInfo
import com.prirero.android.utils.ObjectMapperFactory
import com.prirero.android.utils.websockets.model.ReconnectedSignalEvent
import com.prirero.android.utils.websockets.model.RegisterToSignalMessage
import com.prirero.android.utils.websockets.model.SendSignalMessage
import com.prirero.android.utils.websockets.model.UnregisterFromSignalMessage

import java.io.IOException

import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

import okio.ByteString

class makeChild private constructor(
    private val repository: EventRepository
) {

    constructor() : this(JsonToken.RatingCompat())

    /**
     * Null means no connection; send and onFailure then call connect, and close resets it to null.
     */
    var webSocket: WebSocket? = null
    /**
     * Set after a reconnect creates a socket and cleared by the next onOpen, so reconnect handling
     * runs once per reconnect.
     */
    var reconnecting = false
        private set
    /**
     * True between onOpen and onClosing, onClosed or onFailure; checked after the reconnect delay.
     */
    private var isOpen = false
    /**
     * Keyed by signalType, so the server gets one register message per type however many listeners
     * share it.
     */
    private val listeners: MutableMap<String, MutableList<InAppListener>> = HashMap()
    val reconnectedSignalEvents = HashMap<String, ReconnectedSignalEvent>()

    /**
     * Created on the first successful connect and reused by later ones.
     */
    private lateinit var inAppNotificationListener: InAppListener
    /**
     * With pid 42 these give "showInAppNotification_42" and
     * "notifications/showInAppNotification/42".
     */
    private val listenerIdFormat = "showInAppNotification_%s"
    private val signalTypeFormat = "notifications/showInAppNotification/%s"

    /**
     * Does nothing when repository.IconCompatParcelizer is null, leaving webSocket unchanged.
     */
    fun connect(signal: Map<String, Any>?) {
        repository.IconCompatParcelizer?.let {
            // Looks up the node websocket URL for the active event.
            val websocketUrl = try {
                (nextToken.read(32, 0, 29535.toChar()) as Class<*>)
                    .getMethod("write", PrireRoEvent::class.java)
                    .invoke(null, it) as String
            } catch (e: Throwable) {
                // Reflective calls wrap the callee's exception in InvocationTargetException, so
                // its cause is rethrown instead.
                throw e.cause ?: e
            }
            val authKey = it.authKey

            val request = Request.Builder()
                .url(websocketUrl)
                .addHeader("x-auth-token", authKey)
                .build()

            // OkHttp opens the socket asynchronously and queues messages sent before it opens, so
            // the sends below go out after the handshake.
            webSocket = JsonToken.`MediaBrowserCompat$SearchResultReceiver`().newWebSocket(request, SocketListener())
            if (signal != null) {
                // webSocket is already set here, so send takes its direct branch and does not call
                // connect again.
                send(signal)
            }
            // A new socket has no registrations, so every type already in the map is registered
            // again.
            listeners.keys.forEach {
                webSocket?.send(RegisterToSignalMessage(it).toString())
            }

            val pid = it.pid
            if (!this::inAppNotificationListener.isInitialized) {
                inAppNotificationListener = InAppNotificationListener(
                    String.format(listenerIdFormat, pid),
                    String.format(signalTypeFormat, pid)
                )
            }
            // Repeated connects add nothing new, because addListener ignores a listener that is
            // already in the list.
            addListener(inAppNotificationListener)
        }
    }

    /**
     * The listeners map is kept, so a later connect registers the same types again.
     */
    fun close(reason: String) {
        listeners.keys.forEach {
            webSocket?.send(UnregisterFromSignalMessage(it).toString())
        }
        // 1000 is the normal-closure status code.
        webSocket?.close(1000, reason)
        webSocket = null
    }

    /**
     * Throws IllegalStateException when the signal has no "type"; otherwise sends it, or connects
     * and sends it on the new socket.
     */
    fun send(signal: Map<String, Any>) {
        if (signal["type"] != null) {
            webSocket?.run {
                send(SendSignalMessage(signal).toString())
            } ?: run {
                connect(signal)
                if (webSocket != null) {
                    reconnecting = true
                }
            }
        } else {
            error("A signal needs to have a type")
        }
    }

    private fun sendRegister(message: RegisterToSignalMessage) {
        Timber.i("AppWebSocketListener sendRegisterToSignal: $message")
        webSocket?.send(message.toString())
    }

    private fun sendUnregister(message: UnregisterFromSignalMessage) {
        Timber.i("AppWebSocketListener sendUnregisterToSignal: $message")
        webSocket?.send(message.toString())
    }

    /**
     * Only the first listener for a type triggers a register message; adding a second listener to
     * "a" sends nothing.
     */
    fun addListener(listener: InAppListener) {
        Timber.i("AppWebSocketListener add: $listener")
        // getOrDefault gives a fresh list for an unseen type, which the put below stores.
        var list = listeners.getOrDefault(listener.signalType, mutableListOf())
        if (list.contains(listener)) return

        val isStartListening = list.isEmpty()
        list.add(listener)
        listeners[listener.signalType] = list

        if (isStartListening) {
            sendRegister(RegisterToSignalMessage(listener.signalType))
        }
    }

    /**
     * An unregister message is sent only when this removal empties the type's list.
     */
    fun removeListener(listener: InAppListener) {
        Timber.i("AppWebSocketListener remove: $listener")
        val list = listeners.getOrDefault(listener.signalType, mutableListOf())
        // A type left with no listeners is dropped from the map.
        if (list.remove(listener) && list.isEmpty()) {
            sendUnregister(UnregisterFromSignalMessage(listener.signalType))
        }
        if (list.isEmpty()) listeners.remove(listener.signalType) else listeners[listener.signalType] = list
    }

    /**
     * Inner class, so its callbacks read and write the outer socket, flags and listeners.
     */
    inner class SocketListener : WebSocketListener() {

        override fun onOpen(webSocket: WebSocket, response: Response) {
            isOpen = true
            Timber.v("PrireRoWebSocketListener#onOpen()")

            if (reconnecting) {
                reconnecting = false
                reconnectedSignalEvents.values.forEach {
                    val appScriptInfo = AppScriptInfo(
                        it.appScriptPath,
                        mapOf("eventType" to "reconnected")
                    )
                    // A failing script is logged and the remaining scripts still run.
                    try {
                        JsonToken.IconCompatParcelizer().executeAppScript(appScriptInfo)
                    } catch (e: Exception) {
                        Timber.e(e)
                    }
                }
                listeners.values.forEach {
                    it.forEach { it.onSignalReconnected() }
                }
            }
        }

        override fun onMessage(webSocket: WebSocket, text: String) {
            Timber.v("PrireRoWebSocketListener#onMessage($webSocket, $text)")
            // Reply to primus pings with a pong.
            if (text.contains("primus::ping")) {
                Timber.v("Send pong response to primus")
                // Every "ping" in the text becomes "pong", so the reply echoes the rest of the
                // message unchanged.
                webSocket.send(text.replace("ping", "pong"))
                return
            }

            try {
                val objectMapper = ObjectMapperFactory.getObjectMapper()
                val map: Map<*, *> = objectMapper.readValue(text, object : TypeReference<Map<*, *>>() {})
                // Messages with no "signal" key are ignored.
                map["signal"]?.let { signal ->
                    val signalMap = objectMapper.convertValue(signal, object : TypeReference<Map<String, Any>>() {})
                    // A signal without a type is routed to the "" key, reaching only listeners
                    // registered under an empty type.
                    val type = signalMap["type"]?.toString() ?: ""
                    listeners.getOrDefault(type, mutableListOf()).forEach {
                        it.onSignalReceived(signalMap)
                    }
                }
            } catch (unused: IOException) {
                Timber.e("Unable to get signal for websocket message")
            }
        }

        override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
            Timber.v("PrireRoWebSocketListener#onMessage(WebSocket, ByteString)")
        }

        override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
            Timber.v("PrireRoWebSocketListener#onClosing()")
            isOpen = false
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            Timber.v("PrireRoWebSocketListener#onClosed()")
            isOpen = false
        }

        /**
         * Runs on the socket's callback thread and blocks it for RECONNECT_DELAY_MS; an interrupt
         * ends the wait without reconnecting.
         */
        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            isOpen = false
            Timber.e(t)

            // Try reconnecting after a delay unless the socket has reopened meanwhile.
            try {
                Thread.sleep(RECONNECT_DELAY_MS.toLong())
                if (!isOpen) {
                    connect(null)
                    if (this@makeChild.webSocket != null) {
                        reconnecting = true
                    }
                }
            } catch (e: InterruptedException) {
            }
        }
    }

    /**
     * Callbacks do nothing by default; subclasses override the ones they need.
     */
    open class InAppListener(var listenerId: String, var signalType: String) {

        open fun onSignalReceived(signal: Map<String, Any>) {}

        open fun onSignalReconnected() {}

        /**
         * Equality uses listenerId and signalType, which addListener and removeListener depend on;
         * changing signalType after adding leaves the listener filed under its old type.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is InAppListener) return false

            if (listenerId != other.listenerId) return false
            if (signalType != other.signalType) return false

            return true
        }

        override fun hashCode(): Int {
            var result = listenerId.hashCode()
            result = 31 * result + signalType.hashCode()
            return result
        }

        override fun toString(): String {
            return "AppWebSocketListener(listenerId='$listenerId', signalType='$signalType')"
        }
    }

    companion object {
        /**
         * Ten seconds.
         */
        const val RECONNECT_DELAY_MS = 10000
    }
}
