package o

import android.content.Context
import java.util.UUID

/**
 * The device's unique id: generated once and kept in the app's preferences, so it stays the same
 * across starts.
 */
object DeviceIds {
    private const val PREFERENCES = "device_ids"
    private const val KEY_UDID = "udid"

    @JvmStatic
    @Synchronized
    fun getUdid(): String {
        val preferences = writeRaw.read.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
        return preferences.getString(KEY_UDID, null) ?: UUID.randomUUID().toString().also {
            preferences.edit().putString(KEY_UDID, it).apply()
        }
    }
}
