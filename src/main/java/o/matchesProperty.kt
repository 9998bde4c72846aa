package o

import android.content.Context
import android.os.Handler
import android.os.Looper
import okhttp3.Request

/**
 * The branding manager: the brand the user switched the app to (the universal login's rebranding),
 * kept in the app's preferences, and the check of a brand against the central service (its
 * translation tree answers HTTP 200 for a known brand); matchesProperty$5 reports the outcome on
 * the main thread.
 */
class matchesProperty(context: Context) : matchElement {
    private val preferences = context.getSharedPreferences("branding", Context.MODE_PRIVATE)
    private val handler = Handler(Looper.getMainLooper())

    override fun getRebranding(): String = preferences.getString(REBRANDING_KEY, "").orEmpty()

    override fun isRebranded(): Boolean = getRebranding().isNotEmpty()

    /** An empty brand returns the app to its own brand. */
    override fun setBranding(str: String?) {
        preferences.edit().putString(REBRANDING_KEY, str.orEmpty()).apply()
    }

    override fun validateBranding(str: String?, listener: matchElement.write) {
        val request = Request.Builder().url(nextValue.write(str.orEmpty())).get().build()
        JsonToken.`MediaBrowserCompat$SearchResultReceiver`().newCall(request).enqueue(`matchesProperty$5`(this, listener))
    }

    companion object {
        private const val REBRANDING_KEY = "rebranding"

        @JvmStatic
        fun `access$4900`(property: matchesProperty): Handler = property.handler
    }
}
