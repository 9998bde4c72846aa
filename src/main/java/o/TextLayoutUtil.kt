/*
 * Reuses an existing TextLayoutInput when the text settings it was built from still match, and
 * otherwise builds a fresh one from plain text.
 */
package o

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font.ResourceLoader
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density

private val unusedPair = emptyList<Any>() to emptyList<Any>()

/**
 * Returns current only if its text string, style, softWrap, overflow (via TextOverflowUtil.equal),
 * maxLines and density all match; resourceLoader is not compared, so a new loader alone yields no
 * new input. A rebuilt input wraps text in an AnnotatedString with no styled spans.
 */
internal fun updateTextLayoutInput(
    current: TextLayoutInput,
    text: String,
    style: TextStyle,
    density: Density,
    resourceLoader: ResourceLoader,
    softWrap: Boolean,
    overflow: TextOverflow,
    maxLines: Int
): TextLayoutInput {
    //Test all the parameters
    val propertyMatches = current.text.text == text &&
            current.style == style &&
            current.softWrap == softWrap &&
            TextOverflowUtil.equal(
                a = current.overflow,
                b = overflow
            ) &&
            current.maxLines == maxLines &&
            current.density == density
    //Check if the properties match
    return if (propertyMatches) {
        //Return the current
        current
    } else {
        //Create the string
        val string = AnnotatedString(
            text = text
        )
        //Create the input config
        TextLayoutInput(
            text = string,
            style = style,
            maxLines = maxLines,
            softWrap = softWrap,
            overflow = overflow,
            density = density,
            resourceLoader = resourceLoader
        )
    }
}
