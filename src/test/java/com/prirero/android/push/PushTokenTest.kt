package com.prirero.android.push

import kotlinx.coroutines.runBlocking
import o.JsonToken
import o.PushTokenManager
import o.PushTokenStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PushTokenTest {
    /**
     * Selecting an event registers its push token. The event server's push address is among the
     * code's hidden strings, so registration stops there and the event waits in the retry store;
     * an event whose token is already registered is left alone.
     */
    @Test
    fun selectedEventsWaitForRegistrationUnlessAlreadyRegistered() {
        val store = PushTokenManager.store
        val registered = event("e3", "p3")
        store.pushPrefs.edit().putString(PushTokenStore.preferenceKey(registered), "token-3").commit()

        for (event in listOf(event("e1", "p1"), event("e2", "p2"), registered)) {
            runBlocking { JsonToken.RatingCompat().selectEvent(event) }
        }
        awaitMain { store.retryPrefs.all.size >= 2 }
        Thread.sleep(200)

        assertEquals(setOf("e1", "e2"), store.retryPrefs.all.values.toSet())
    }
}
