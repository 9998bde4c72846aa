/*
 * Parses the analytics parameters from JSON in a private preferences file when the store is built.
 * Callers change analyticsParams and then call save to write it back, so nothing is kept before
 * save runs.
 */
package o

import android.content.Context
import android.content.SharedPreferences
import com.prirero.android.utils.ObjectMapperFactory

/** The virtual session's analytics parameters, kept in the app's preferences across activities. */
class SessionStore private constructor(private val prefs: SharedPreferences) {
    var analyticsParams: Map<String, Any>? =
        prefs.getString(KEY, null)?.let { ObjectMapperFactory.getObjectMapper().readValue(it, Map::class.java) as Map<String, Any> }

    fun save() {
        // A null map clears the key, because putString with null removes it.
        prefs.edit().putString(KEY, analyticsParams?.let { ObjectMapperFactory.getObjectMapper().writeValueAsString(it) }).apply()
    }

    companion object {
        private const val KEY = "analyticsParams"

        @JvmStatic
        fun of(context: Context) = SessionStore(context.getSharedPreferences("session_store", Context.MODE_PRIVATE))
    }
}
