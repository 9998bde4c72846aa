package o

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

/** A choice row's menu: one item per option, each closing the menu before it reports the option. */
internal class `reportUnexpectedEOF$18$2`(
    private val write: reportStrangeStream.write,
    private val eof: reportUnexpectedEOF,
    private val state: MutableState<Boolean>,
    private val function: Function1<String, Unit>
) {

    @Composable
    operator fun invoke() {
        // An empty list emits no options.
        for (option in write.RemoteActionCompatParcelizer) {
            // Every option stores the same kind of handler over the shared state and function.
            eof.RemoteActionCompatParcelizer(option, remember(state, function) { `reportUnexpectedEOF$18$2$1$1$1`(function, state) })
        }
    }

}
