/*
 * Holds the inputs of a text layout and turns them into a TextLayoutResult for a packed
 * constraints value and a layout direction. read builds MultiParagraphIntrinsics and caches them
 * per direction, and layoutText calls it before measuring. The public layout method reuses a
 * previous result's paragraph when its input matches, and otherwise lays the text out again. Both
 * paths round the paragraph size up and clamp it to the constraints.
 */
package o

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.MultiParagraphIntrinsics
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.resolveDefaults
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.constrain
import kotlin.math.ceil

/**
 * maxLines (RemoteActionCompatParcelizer) must be positive; the init block enforces it.
 */
class toString private constructor(
    @JvmField val `MediaBrowserCompat$ItemReceiver`: AnnotatedString,
    @JvmField internal val `MediaBrowserCompat$CustomActionResultReceiver`: TextStyle,
    @JvmField internal val RemoteActionCompatParcelizer: Int,
    @JvmField internal val AudioAttributesImplApi21Parcelizer: Boolean,
    internal val AudioAttributesCompatParcelizer: TextOverflow,
    @JvmField internal val read: Density,
    private val resolver: FontFamily.Resolver,
    private val placeholders: List<AnnotatedString.Range<Placeholder>>
) {

    companion object

    /**
     * Direction the cached intrinsics were built for; read compares it to decide whether to
     * rebuild.
     */
    private var intrinsicsLayoutDirection: LayoutDirection? = null

    /**
     * Null until read first runs, and layoutText raises an error if it is still null.
     */
    @JvmField
    internal var IconCompatParcelizer: MultiParagraphIntrinsics? = null

    init {
        // check throws IllegalStateException when maxLines is 0 or negative.
        check(RemoteActionCompatParcelizer > 0)
    }

    /**
     * Convenience form that lays the text out without placeholders.
     */
    constructor(
        text: AnnotatedString,
        style: TextStyle,
        maxLines: Int,
        softWrap: Boolean,
        overflow: TextOverflow,
        density: Density,
        resolver: FontFamily.Resolver
    ) : this(text, style, maxLines, softWrap, overflow, density, resolver, emptyList())

    /**
     * Rebuilds the intrinsics when none exist yet or the layout direction has changed.
     */
    fun read(layoutDirection: LayoutDirection) {
        var intrinsics = IconCompatParcelizer
        // A call with the same direction keeps the existing intrinsics, and a change of direction
        // rebuilds them.
        if (intrinsics == null || layoutDirection != intrinsicsLayoutDirection) {
            intrinsicsLayoutDirection = layoutDirection
            // resolveDefaults fills unset style values using the layout direction.
            val resolvedStyle = resolveDefaults(
                `MediaBrowserCompat$CustomActionResultReceiver`,
                layoutDirection
            )
            intrinsics = MultiParagraphIntrinsics(
                `MediaBrowserCompat$ItemReceiver`,
                resolvedStyle,
                placeholders,
                read,
                resolver
            )
        }
        IconCompatParcelizer = intrinsics
    }

    private fun layoutText(
        constraints: Long,
        layoutDirection: LayoutDirection
    ): MultiParagraph {
        read(layoutDirection)

        val minWidth: Float = Constraints(constraints).minWidth.toFloat()

        // The maximum width only applies when soft wrap is on or the overflow mode needs it
        val widthMatters = AudioAttributesImplApi21Parcelizer ||
            AudioAttributesCompatParcelizer == TextOverflow.Ellipsis
        // Without soft wrap and with an overflow other than Ellipsis, the width is unbounded, so
        // lines break only at explicit line breaks.
        var maxWidth = if (widthMatters && Constraints(constraints).hasBoundedWidth) {
            Constraints(constraints).maxWidth.toFloat()
        } else {
            Float.POSITIVE_INFINITY
        }

        // Without soft wrap this overflow mode keeps the text on a single line
        val maxLines = if (
            !AudioAttributesImplApi21Parcelizer &&
            AudioAttributesCompatParcelizer == TextOverflow.Ellipsis
        ) {
            // For example, softWrap false with Ellipsis gives a width bounded by the constraints
            // and one line that ends in an ellipsis.
            1
        } else {
            RemoteActionCompatParcelizer
        }

        // When the constraints are not tight, the width shrinks to the text's widest unwrapped
        // line, clamped to the range. With min 0 and max 300, an intrinsic width of 120 gives 120
        // and one of 500 gives 300. With min equal to max, the width stays fixed.
        if (minWidth != maxWidth) {
            val intrinsics = IconCompatParcelizer
                ?: error("layoutForIntrinsics must be called first")
            maxWidth = intrinsics.maxIntrinsicWidth
                .coerceIn(minWidth, maxWidth)
        }

        val intrinsics = IconCompatParcelizer
            ?: error("layoutForIntrinsics must be called first")
        val overflowMatches = AudioAttributesCompatParcelizer == TextOverflow.Ellipsis
        // The third argument turns on ellipsis only for the Ellipsis overflow mode.
        return MultiParagraph(intrinsics, maxLines, overflowMatches, maxWidth)
    }

    /**
     * Lays out the text, reusing the previous result when its input still applies.
     */
    fun AudioAttributesCompatParcelizer(
        constraints: Long,
        layoutDirection: LayoutDirection,
        previousResult: TextLayoutResult? = null
    ): TextLayoutResult {
        // The compared input includes the current constraints, so reuse needs identical text,
        // style, placeholders, options, density, direction, resolver and constraints.
        if (
            previousResult != null &&
            previousResult.layoutInput == TextLayoutInput(
                `MediaBrowserCompat$ItemReceiver`,
                `MediaBrowserCompat$CustomActionResultReceiver`,
                placeholders,
                RemoteActionCompatParcelizer,
                AudioAttributesImplApi21Parcelizer,
                AudioAttributesCompatParcelizer,
                read,
                layoutDirection,
                resolver,
                Constraints(constraints)
            )
        ) {
            val previous = previousResult.layoutInput
            // The reused result is given a fresh input that carries the current style and
            // constraints, with the other values taken from the previous input.
            val layoutInput = TextLayoutInput(
                previous.text, `MediaBrowserCompat$CustomActionResultReceiver`, previous.placeholders, previous.maxLines,
                previous.softWrap, previous.overflow, previous.density, previous.layoutDirection,
                previous.fontFamilyResolver, Constraints(constraints)
            )
            val paragraph = previousResult.multiParagraph
            // ceil rounds fractional sizes up, so a paragraph 120.3 wide becomes 121. constrain
            // then clamps the size, so a height of 40 with a maximum height of 30 becomes 30.
            val width = ceil(paragraph.width).toInt()
            val height = ceil(paragraph.height).toInt()
            val size = Constraints(constraints).constrain(IntSize(width, height))
            return TextLayoutResult(layoutInput, paragraph, size)
        }

        // No usable previous result, so the paragraph is measured again, which also refreshes the
        // cached intrinsics if needed.
        val paragraph = layoutText(constraints, layoutDirection)
        val width = ceil(paragraph.width).toInt()
        val height = ceil(paragraph.height).toInt()
        val size = Constraints(constraints).constrain(IntSize(width, height))
        val layoutInput = TextLayoutInput(
            `MediaBrowserCompat$ItemReceiver`,
            `MediaBrowserCompat$CustomActionResultReceiver`,
            placeholders,
            RemoteActionCompatParcelizer,
            AudioAttributesImplApi21Parcelizer,
            AudioAttributesCompatParcelizer,
            read,
            layoutDirection,
            resolver,
            Constraints(constraints)
        )
        return TextLayoutResult(layoutInput, paragraph, size)
    }

}
