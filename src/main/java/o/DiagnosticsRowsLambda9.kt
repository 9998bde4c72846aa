package o

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/** An action row's content: its label. */
class `reportUnexpectedEOF$9`(private val state: reportStrangeStream.read) {
    @Composable
    operator fun invoke() = Text(state.AudioAttributesCompatParcelizer)
}
