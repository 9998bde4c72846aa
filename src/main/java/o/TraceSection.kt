package o

import android.os.Trace

internal object TraceSection {
    // Opens a trace section; the returned token is always null.
    @JvmStatic
    @Suppress("NOTHING_TO_INLINE")
    inline fun <T> read(name: String): T? {
        Trace.beginSection(name)
        @Suppress("UNCHECKED_CAST")
        return null as T?
    }

    /**
     * Must follow a matching read on the same thread, since Android trace sections close innermost
     * first.
     */
    @JvmStatic
    @Suppress("NOTHING_TO_INLINE")
    inline fun write() {
        Trace.endSection()
    }
}
