package o

import timber.log.Timber
import org.json.JSONException
import org.json.JSONObject

open class EventProperty : _startObjectScope {
    final override lateinit var brand: String
    final override lateinit var eventId: String
    final override lateinit var participantId: String
    final override lateinit var environment: String
        private set

    init {
        // Failures are only logged; any property not yet assigned stays uninitialized and throws
        // when read.
        try {
            environment = "android"
            // With no active event, both ids become empty strings.
            eventId = if (JsonToken.RatingCompat().activeEvent != null) JsonToken.RatingCompat().activeEvent!!.eid else ""
            // Falls back to the participant id when the event has no Mixpanel id
            participantId = if (JsonToken.RatingCompat().activeEvent != null) JsonToken.RatingCompat().activeEvent!!.mixPanelPID.takeIf { it.isNotEmpty() } ?: JsonToken.RatingCompat().activeEvent!!.pid else ""
            brand = writeRaw.RemoteActionCompatParcelizer.read().write()
        } catch (e: Exception) {
            Timber.d("EventProperty constructor: $e")
        }
    }

    class SettingsParser(private val info: saveFocusInfo) {
        @Throws(JSONException::class)
        fun parseSettings(obj: JSONObject): _verifyLongName.write {
            // A missing or non-numeric version throws JSONException to the caller.
            val version = obj.getInt("settings_version")
            // Only version 3 gets its own parser; every other version uses the other one.
            val parser = when (version) {
                3 -> collisionCount.write()
                else -> collisionCount.AudioAttributesCompatParcelizer()
            }
            return parser.AudioAttributesCompatParcelizer(info, obj)
        }
    }
}
