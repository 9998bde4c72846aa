package o

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

/** A switch row's content: the label filling the row, then the switch, which only shows the value (the row's tap changes it). */
class `reportUnexpectedEOF$5`(private val state: reportStrangeStream.IconCompatParcelizer) {
    @Composable
    operator fun invoke(owner: RowScope) = with(owner) {
        Text(state.IconCompatParcelizer, Modifier.weight(1.0f, true), textAlign = TextAlign.Start)
        Switch(state.AudioAttributesCompatParcelizer, null)
    }
}
