package com.prirero.android.push

import o.JsonToken
import o.makeChild
import okhttp3.Request
import okhttp3.WebSocket
import okio.ByteString
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SignalSocketTest {
    /** Test input: the open socket's side of the wire, keeping what the app sends (FunctionsTest uses it too). */
    internal class Wire : WebSocket {
        val sent = ArrayList<String>()
        override fun request() = Request.Builder().url("https://node.test/").build()
        override fun queueSize() = 0L
        override fun send(text: String) = sent.add(text)
        override fun send(bytes: ByteString) = false
        override fun close(code: Int, reason: String?) = true
        override fun cancel() {}
    }

    private class Listener(id: String, type: String) : makeChild.InAppListener(id, type) {
        val received = ArrayList<Map<String, Any>>()
        override fun onSignalReceived(signal: Map<String, Any>) { received.add(signal) }
    }

    /**
     * Signal types are registered on the socket once per type and unregistered with their last
     * listener; signals reach the listeners of their type, and pings are answered. Opening a
     * socket needs the event server's hidden address: sending with no socket stops there.
     */
    @Test
    fun listenersRegisterTheirTypesAndReceiveTheirSignals() {
        val hub = JsonToken.signalHub()
        val wire = Wire()
        hub.webSocket = wire
        val chat = Listener("a", "chat")
        val poll = Listener("b", "poll")
        hub.addListener(chat)
        hub.addListener(Listener("a", "chat"))
        hub.addListener(poll)

        val socket = hub.SocketListener()
        socket.onMessage(wire, """{"signal":{"type":"chat","text":"hi"}}""")
        socket.onMessage(wire, """{"signal":{"type":"poll","question":"1?"}}""")
        socket.onMessage(wire, "primus::ping::42")
        hub.removeListener(poll)
        socket.onMessage(wire, """{"signal":{"type":"poll","question":"2?"}}""")

        assertEquals(listOf(mapOf("type" to "chat", "text" to "hi")), chat.received)
        assertEquals(listOf("1?"), poll.received.map { it["question"] })
        assertEquals(2, wire.sent.count { "registerToSignal" in it })
        assertTrue(wire.sent.any { "unregisterFromSignal" in it && "poll" in it })
        assertTrue(wire.sent.contains("primus::pong::42"))

        assertThrows(IllegalStateException::class.java) { hub.send(mapOf("text" to "no type")) }
        hub.webSocket = null
        JsonToken.RatingCompat().activeEvent = event("e1", "p1")
        val stop = assertThrows(UnsupportedOperationException::class.java) { hub.send(mapOf("type" to "chat")) }
        assertTrue(stop.message!!.contains("hidden"))
    }
}
