package com.prirero.android.utils.websockets.model

import com.fasterxml.jackson.annotation.JsonProperty

/*
 * The signal socket's messages and events (written from their callers: the socket o.makeChild
 * and the signalhandler function). Each message goes out as its JSON (WebSocketMessage.toString).
 */

class RegisterToSignalMessage(@JsonProperty("signalType") val signalType: String) : WebSocketMessage() {
    override fun getType() = "registerToSignal"
}

class UnregisterFromSignalMessage(@JsonProperty("signalType") val signalType: String) : WebSocketMessage() {
    override fun getType() = "unregisterFromSignal"
}

class SendSignalMessage(@JsonProperty("signal") val signal: Map<String, Any>) : WebSocketMessage() {
    override fun getType() = "sendSignal"
}

/** An app script to run when the socket has reconnected. */
class ReconnectedSignalEvent(val appScriptPath: String)

enum class SignalEventType(val type: String) {
    RECONNECTED("reconnected"), UNKNOWN("");

    companion object {
        @JvmStatic
        fun fromString(type: String?) = values().firstOrNull { it.type == type } ?: UNKNOWN
    }
}
