package o

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

/** A fact row's content: the label, then the value filling the rest of the row. */
class `reportUnexpectedEOF$11`(
    private val row: reportStrangeStream.AudioAttributesCompatParcelizer
) {
    @Composable
    operator fun invoke(owner: RowScope) = with(owner) {
        Text(row.read, textAlign = TextAlign.Start)
        Text(row.IconCompatParcelizer, Modifier.weight(1.0f, true), textAlign = TextAlign.End)
    }
}
