package o

/**
 * App-wide helpers that several parts share.
 */
object AudioAttributesImplBaseParcelizer {
    /** Set once the date library's time zones are set up, so that it happens once per process. */
    @JvmField
    var AudioAttributesImplBaseParcelizer: Boolean = false

    /**
     * Merges [newMap] over [baseMap]: where both hold a map under the same key the two are merged
     * the same way, otherwise the new value wins.
     */
    @JvmStatic
    fun IconCompatParcelizer(baseMap: Map<String, Any>, newMap: Map<String, Any>): Map<String, Any> {
        val merged = LinkedHashMap(baseMap)
        for ((key, value) in newMap) {
            val old = merged[key]
            merged[key] = if (old is Map<*, *> && value is Map<*, *>) {
                @Suppress("UNCHECKED_CAST")
                IconCompatParcelizer(old as Map<String, Any>, value as Map<String, Any>)
            } else {
                value
            }
        }
        return merged
    }

    // templates
    /** True while an event is open, so its time zone can be converted to and from. */
    @JvmStatic
    fun RemoteActionCompatParcelizer(): Boolean = JsonToken.RatingCompat().IconCompatParcelizer != null

    // agenda
    /**
     * Runs a row's action ({method, params}): it goes to the host activity as the function target
     * prirero://<method>?<params as JSON>, the form the function parser reads.
     */
    @JvmStatic
    fun RemoteActionCompatParcelizer(action: Map<String, Any>) {
        val params = com.prirero.android.utils.ObjectMapperFactory.getObjectMapper().writeValueAsString(action["params"] ?: emptyMap<String, Any>())
        val intent = android.content.Intent("com.prirero.android.EXECUTE_PRIRERO_FUNCTION")
            .putExtra("target", "prirero://" + action["method"] + "?" + java.net.URLEncoder.encode(params, "UTF-8"))
        JsonToken.AudioAttributesImplBaseParcelizer().sendBroadcast(intent)
    }
}
