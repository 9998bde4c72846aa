/*
 * Dispatches on the "name" parameter to add or remove signal listeners on the hub from
 * JsonToken.signalHub(), to track reconnected-event subscriptions, or to send a signal payload.
 * Each added signal listener turns every received signal into a "webview:notify" broadcast that
 * carries the signal and the listenerId. Event subscriptions are stored under the type joined with
 * the listenerId, so a later removal must pass the same pair. Exceptions raised inside the
 * dispatch are logged and swallowed.
 */
package com.prirero.android.functions

import android.content.Intent
import androidx.fragment.app.Fragment
import com.prirero.android.utils.websockets.model.ReconnectedSignalEvent
import com.prirero.android.utils.websockets.model.SignalEventType
import o.JsonToken
import o.makeChild
import timber.log.Timber

/**
 * Snippet structure:
 * ```
 * "type": Signal Function Type        // Required
 * "listenerId": id,                   // Required
 * "name": Signal name                 // Required
 * "signal": Signal payload to send    // Optional
 * ```
 */
class SignalFunction : PrireRoFunction() {

    /**
     * These are the accepted values of the "name" parameter; any other value matches no branch and
     * does nothing.
     */
    private var sendSignalKey: String = "sendSignal"
    private var removeEventListenerKey: String = "removeEventListener"
    private var addEventListenerKey: String = "addEventListener"
    private var removeSignalListenerKey: String = "removeSignalListener"
    private var addSignalListenerKey: String = "addSignalListener"

    /**
     * These are the payload keys. signalKey and listenerIdKey are also reused as the keys of the
     * broadcast data map.
     */
    private var signalKey = "signal"
    private var typeKey = "type"
    private var listenerIdKey = "listenerId"
    private var nameKey = "name"

    override fun execute(mFrg: Fragment) {
        // The hub is fetched outside the try, so an exception here is not caught by the handler
        // below.
        val presenter = JsonToken.signalHub()

        try {
            val parameters = this.parameters

            // Null parameters become an empty map, so every lookup yields null and no branch acts.
            val newParams = parameters ?: emptyMap()

            val signalFunctionType = newParams[typeKey] as? String
            val listenerId = newParams[listenerIdKey] as? String
            // This cast only checks that the value is a Map. A non-map value gives null, and the
            // sendSignal branch then returns early.
            val signal = newParams[signalKey] as? Map<String, Any?>
            // Name is left untyped, so the when compares it by equality, and non-string names fall
            // through.
            val name = newParams[nameKey]

            when (name) {
                addSignalListenerKey -> {
                    if (signalFunctionType == null || listenerId == null) {
                        return
                    }
                    // The listener is identified by listenerId and type, and both are captured for
                    // the forwarded broadcast.
                    presenter.addListener(object : makeChild.InAppListener(listenerId, signalFunctionType) {
                        override fun onSignalReceived(signal: Map<String, Any>) {
                            super.onSignalReceived(signal)
                            val intent = Intent("webview:notify")
                            val dataMap = HashMap<String, Any>()
                            dataMap[signalKey] = signal
                            dataMap[listenerIdKey] = listenerId
                            intent.putExtra("webview:data", dataMap)
                            JsonToken.AudioAttributesImplBaseParcelizer().sendBroadcast(intent)
                        }
                    })
                }
                removeSignalListenerKey -> {
                    if (signalFunctionType == null || listenerId == null) {
                        return
                    }
                    // Removal builds a new listener carrying only the same id and type, not the
                    // instance that was added earlier.
                    presenter.removeListener(object : makeChild.InAppListener(listenerId, signalFunctionType) {})
                }
                addEventListenerKey -> {
                    if (signalFunctionType == null || listenerId == null) {
                        return
                    }

                    // Only types that parse to RECONNECTED are stored. For example, type "T" with
                    // id "7" is stored under the key "T7".
                    if (SignalEventType.fromString(signalFunctionType) == SignalEventType.RECONNECTED) {
                        val event = ReconnectedSignalEvent(listenerId)
                        presenter.reconnectedSignalEvents[signalFunctionType + listenerId] = event
                    }
                }
                removeEventListenerKey -> {
                    if (signalFunctionType == null || listenerId == null) {
                        return
                    }

                    // Removal checks the parsed type string against "reconnected" and removes the
                    // same concatenated key that the add branch built.
                    if (SignalEventType.fromString(signalFunctionType).type == "reconnected") {
                        presenter.reconnectedSignalEvents.remove(signalFunctionType + listenerId)
                    }
                }
                sendSignalKey -> {
                    if (signal == null) {
                        return
                    }
                    // The cast to non-null values is unchecked, so null entries in the payload
                    // reach send unchanged.
                    presenter.send(signal as Map<String, Any>)
                }
            }
        } catch (e: Exception) {
            // Any exception from the branches, including failed casts, is logged here and not
            // rethrown.
            Timber.e(e)
        }
    }
}
