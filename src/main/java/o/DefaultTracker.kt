package o

import android.content.Context
import com.fasterxml.jackson.databind.ObjectMapper
import timber.log.Timber

/**
 * The tracker the analytics manager always holds (written from its calls there: created with no
 * arguments, enabled with a context, asked whether it is ready, handed each event): it is ready
 * once enabled and writes every event it gets to the log as JSON.
 */
class DefaultTracker : _resizeAndFindOffsetForAdd {
    private var ready = false

    override fun IconCompatParcelizer(): Boolean = ready

    override fun read(context: Context?): Boolean {
        ready = context != null
        return ready
    }

    override fun write(token: _startNullToken?): Boolean {
        if (token == null) return false
        Timber.d("analytics event %s", ObjectMapper().writeValueAsString(token))
        return true
    }
}
