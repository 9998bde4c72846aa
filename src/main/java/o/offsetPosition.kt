package o

import android.os.Bundle

/**
 * An analytics connector: logs an event by origin, name and parameters. Written from its caller,
 * DataFormatDetector.AudioAttributesCompatParcelizer, which forwards every event under "clx".
 */
interface offsetPosition {
    fun IconCompatParcelizer(origin: String, name: String?, params: Bundle?)

    /** Where the measurement event forwarder (ApiHelper.EventForwarder) hands a message: an id and its bundle. */
    interface AudioAttributesCompatParcelizer {
        fun IconCompatParcelizer(id: Int, extras: Bundle?)
    }
}
