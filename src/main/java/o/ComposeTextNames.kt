package o

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font.ResourceLoader
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * TextLayoutInput as the copies build it: without placeholders, layout direction and constraints,
 * which take the library's plain values (none, left to right, unbounded).
 */
@Suppress("DEPRECATION")
fun TextLayoutInput(
    text: AnnotatedString,
    style: TextStyle,
    maxLines: Int,
    softWrap: Boolean,
    overflow: TextOverflow,
    density: Density,
    resourceLoader: ResourceLoader
): TextLayoutInput = androidx.compose.ui.text.TextLayoutInput(
    text, style, emptyList<androidx.compose.ui.text.AnnotatedString.Range<Placeholder>>(), maxLines, softWrap, overflow,
    density, LayoutDirection.Ltr, resourceLoader, Constraints()
)
