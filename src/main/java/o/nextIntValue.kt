package o

import com.bosch.boschevent.R

/**
 * The central service's base address (it ends in "/"). It comes from the setting
 * R.string.central_service_url unless the diagnostics override has set another one.
 */
object nextIntValue {
    private var override: String? = null

    @JvmStatic
    fun write(): String {
        val base = override?.takeIf { it.isNotBlank() } ?: writeRaw.read.getString(R.string.central_service_url)
        return if (base.endsWith("/")) base else "$base/"
    }

    @JvmStatic
    fun write(baseUrl: String?) {
        override = baseUrl
    }

    /** The address that looks up the event node for a context code (an activation code's first letters). */
    @JvmStatic
    fun IconCompatParcelizer(contextCode: String): String = write() + "nodes/" + contextCode
}
