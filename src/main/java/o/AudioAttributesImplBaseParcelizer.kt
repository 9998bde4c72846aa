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

    // push
    /** Runs a function event ({method, params}) through the app's function broadcast. */
    @JvmStatic
    fun RemoteActionCompatParcelizer(event: Map<String, Any?>) {
        sendFunction(com.prirero.android.utils.ObjectMapperFactory.getObjectMapper().writeValueAsString(event))
    }
    // feed
    /** Writes the stream to the file of that name in dir, replacing it, and closes the stream. */
    @JvmStatic
    fun RemoteActionCompatParcelizer(input: java.io.InputStream, name: String?, dir: java.io.File): java.io.File =
        java.io.File(dir, name ?: "").also { file -> input.use { i -> file.outputStream().use { i.copyTo(it) } } }
    // screens
    /** Sends each action, a function URI, as a function broadcast. */
    @JvmStatic
    fun read(actions: List<String>) = actions.forEach { sendFunction(it) }

    /**
     * Sends each event of the given type (every event when type is null) as a function broadcast,
     * its target rendered with values. The context is the caller's; the broadcast needs none.
     */
    @JvmStatic
    fun read(events: List<com.prirero.android.models.NavEvent?>?, type: com.prirero.android.models.NavEvent.NavEventType?,
             values: com.prirero.android.utils.RenderValues, context: android.content.Context?) {
        events?.filterNotNull()?.filter { type == null || it.type == type }?.forEach {
            sendFunction(StreamReadException.RemoteActionCompatParcelizer(it.target, values))
        }
    }

    private fun sendFunction(target: String?) {
        JsonToken.AudioAttributesImplBaseParcelizer()
            .sendBroadcast(android.content.Intent("com.prirero.android.EXECUTE_PRIRERO_FUNCTION").putExtra("target", target))
    }

    /** Rethrows a fatal error at once; the reactive copies call this before handling one they caught. */
    @JvmStatic
    fun write(error: Throwable) = io.reactivex.exceptions.Exceptions.throwIfFatal(error)

    /** Sets upstream to next once; a later next is disposed and, unless upstream was disposed, reported for consumer. */
    @JvmStatic
    fun IconCompatParcelizer(upstream: java.util.concurrent.atomic.AtomicReference<getType>, next: getType, consumer: Class<*>): Boolean {
        if (upstream.compareAndSet(null, next)) return true
        next.dispose()
        if (upstream.get() !== DisposableHelper.DISPOSED) {
            io.reactivex.plugins.RxJavaPlugins.onError(io.reactivex.exceptions.ProtocolViolationException("It is not allowed to subscribe with a(n) ${consumer.name} multiple times."))
        }
        return false
    }
}
