/*
 * Declares a contract that produces an appendDesc from a drawer state, a listener and a cache
 * size, plus a Writer callback and a Listener for typed and plain status events.
 */
package o

import androidx.compose.material.DrawerValue
import com.prirero.android.lock.data.LockFieldType

interface ResultReader {

    fun read(
        strictMode: DrawerValue,
        listener: `LazyLayoutKt$LazyLayout$2`.AudioAttributesCompatParcelizer,
        cacheSize: Long
    ): appendDesc

    /**
     * As a fun interface, a lambda taking type, input path and output path can implement it; type
     * may be null.
     */
    fun interface Writer {
        operator fun invoke(type: String?, inputFile: String, outputFile: String)
    }

    interface Listener {
        fun onEvent(type: LockFieldType, num: String)
        fun onEvent(status: String)
        fun onStart()
        fun onStop()
        fun onItemReceived()
        fun getOnBackPressedDispatcher()
    }
}
