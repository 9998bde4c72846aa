package o

import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection

/** Compose ui-text's classes under the names the copies use (o/TextLayoutUtil.kt). */
typealias TextLayoutInput = androidx.compose.ui.text.TextLayoutInput
typealias TextStyle = androidx.compose.ui.text.TextStyle
typealias TextOverflow = androidx.compose.ui.text.style.TextOverflow
typealias AnnotatedString = androidx.compose.ui.text.AnnotatedString
@Suppress("DEPRECATION")
typealias ResourceLoader = androidx.compose.ui.text.font.Font.ResourceLoader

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
