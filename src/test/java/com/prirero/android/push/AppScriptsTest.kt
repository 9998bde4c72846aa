package com.prirero.android.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.prirero.android.models.AppScriptInfo
import com.prirero.android.utils.ObjectMapperFactory
import o.JsonToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppScriptsTest {
    /**
     * A script's answer hands its events on as functions, several step requests as one batch (a
     * step request without params is dropped). Running a script needs the event server's hidden
     * address: the script stops there and its error callback is told.
     */
    @Test
    fun answeredEventsRunAsFunctionsAndScriptsStopAtTheHiddenAddress() {
        val targets = ArrayList<Map<*, *>>()
        val receiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                targets.add(ObjectMapperFactory.getObjectMapper().readValue(intent.getStringExtra("target"), Map::class.java))
            }
        }
        JsonToken.AudioAttributesImplBaseParcelizer().registerReceiver(receiver, IntentFilter("com.prirero.android.EXECUTE_PRIRERO_FUNCTION"))
        val executor = JsonToken.IconCompatParcelizer()
        JsonToken.RatingCompat().activeEvent = event("e1", "p1")

        // The answer as the server sends it, read by the app's mapper.
        executor.handleEvents(ObjectMapperFactory.getObjectMapper().readValue("""{"events":[
            {"method":"steps","params":{"from":0,"to":60,"callback":"steps/report"}},
            {"method":"steps","params":{"from":60,"to":120,"callback":"steps/report"}},
            {"method":"steps"},
            {"method":"vibrate","params":{}}]}""", Map::class.java) as Map<String, Any?>)
        val errors = ArrayList<Throwable>()
        executor.executeAppScript(AppScriptInfo("agenda/refresh", mapOf("day" to 1))) { errors.add(it) }
        awaitMain { targets.size >= 2 && errors.isNotEmpty() }
        // the broadcast manager outlives the test: a receiver left registered reads other tests' function targets
        JsonToken.AudioAttributesImplBaseParcelizer().unregisterReceiver(receiver)

        assertEquals(listOf("steps", "vibrate"), targets.map { it["method"] })
        assertEquals(2, ((targets[0]["params"] as Map<*, *>)["list"] as List<*>).size)
        assertTrue(errors.single() is UnsupportedOperationException)
    }
}
