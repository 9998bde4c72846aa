/*
 * Draws a choice row in a RowScope: the label at the start, then the value filling the remaining
 * width at the end, then a dropdown of the row's options.
 */
package o

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.DropdownMenu
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

public class `reportUnexpectedEOF$18`(
    private val write: reportStrangeStream.write,
    private val state: MutableState<Boolean>,
    private val eof: reportUnexpectedEOF,
    private val function: Function1<String, Unit>
) {

    @Composable
    operator fun invoke(p1: RowScope) = with(p1) {
        Text(write.write, textAlign = TextAlign.Start)
        Text(write.read, Modifier.weight(1.0f, true), textAlign = TextAlign.End)
        // The menu is open while the state is true; dismissing it closes it.
        DropdownMenu(reportUnexpectedEOF.RemoteActionCompatParcelizer(state), remember(state) { `reportUnexpectedEOF$18$1$1`(state) }) {
            // Each composition of the menu content rebuilds its items.
            `reportUnexpectedEOF$18$2`(write, eof, state, function)()
        }
    }

}
