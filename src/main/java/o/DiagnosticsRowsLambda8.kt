/*
 * Passes the row's key, held in its write field, to the callback each time it is invoked.
 */
package o

import com.prirero.android.ui.diagnostics.DiagnosticsKey

class `reportUnexpectedEOF$8`(private val callback: Function1<DiagnosticsKey, Unit>, private val row: reportStrangeStream.read) : Function0<Unit> {
    operator override fun invoke() {
        callback(row.write)
    }
}
