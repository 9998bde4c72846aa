package o

import androidx.compose.runtime.Composable

/** Draws one row again, as the row writer's restart did. */
class `reportUnexpectedEOF$24`(private val rows: reportUnexpectedEOF, private val state: reportStrangeStream, private val dispatcher: ByteSourceJsonBootstrapper) {
    @Composable
    operator fun invoke() = reportUnexpectedEOF.write(rows, state, dispatcher)
}
