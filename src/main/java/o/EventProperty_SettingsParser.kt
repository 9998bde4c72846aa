/*
 * Reads a settings JSON object with the parser chosen by its settings_version, handing that parser
 * the info given at construction.
 */
package o

import org.json.JSONException
import org.json.JSONObject

class EventProperty_SettingsParser(private val info: saveFocusInfo) {
    @Throws(JSONException::class)
    fun parseSettings(obj: JSONObject): _verifyLongName.write {
        // A missing or non-integer settings_version throws JSONException.
        val version = obj.getInt("settings_version")
        val parser = when (version) {
            3 -> collisionCount.write()
            else -> collisionCount.AudioAttributesCompatParcelizer()
        }
        return parser.AudioAttributesCompatParcelizer(info, obj)
    }
}
