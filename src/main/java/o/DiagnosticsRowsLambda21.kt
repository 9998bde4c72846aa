/*
 * Writes a reportWeirdUCS4 of the state's key to the dispatcher; the received key is ignored.
 */
package o

import com.prirero.android.ui.diagnostics.DiagnosticsKey

class `reportUnexpectedEOF$21`(private val dispatcher: ByteSourceJsonBootstrapper, private val state: reportStrangeStream) : Function1<DiagnosticsKey, Unit> {
    operator override fun invoke(it: DiagnosticsKey) {
        dispatcher.write(reportWeirdUCS4(state.read()))
    }
}
