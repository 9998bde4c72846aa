package o

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.prirero.android.helpers.Themer

/** A section card's content: its title in the theme's primary color, then each row under a divider. */
class `reportUnexpectedEOF$13`(
    private val section: checkUTF16,
    private val activity: reportUnexpectedEOF,
    private val bootstrapper: ByteSourceJsonBootstrapper
) {
    @Composable
    operator fun invoke() {
        // The column animates its size changes.
        Column(Modifier.padding(16.dp).animateContentSize()) {
            Text(section.IconCompatParcelizer, Modifier.padding(bottom = 16.dp), Color(Themer.IconCompatParcelizer()), fontWeight = FontWeight.Bold)
            // An empty section shows only the title.
            for (stream in section.read) {
                // Runs before every row, including the first.
                Divider()
                reportUnexpectedEOF.write(activity, stream, bootstrapper)
            }
        }
    }
}
