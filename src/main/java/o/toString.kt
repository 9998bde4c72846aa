package o

import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.ceil

class toString private constructor(
    @JvmField val `MediaBrowserCompat$ItemReceiver`: `ComposerImpl$startProviders$currentProviders$1`,
    @JvmField internal val `MediaBrowserCompat$CustomActionResultReceiver`: `Recomposer$effectJob$1$1`,
    @JvmField internal val RemoteActionCompatParcelizer: Int,
    @JvmField internal val AudioAttributesImplApi21Parcelizer: Boolean,
    @JvmField internal val AudioAttributesCompatParcelizer: Int,
    @JvmField internal val read: `SnapshotStateObserver$applyObserver$1`,
    private val resolver: `ComposableLambdaImpl$invoke$11`.RemoteActionCompatParcelizer,
    private val placeholders: List<`ComposerImpl$startProviders$currentProviders$1`.AudioAttributesCompatParcelizer<`DefaultChoreographerFrameClock$withFrameNanos$2$1`>>
) {

    companion object

    private var intrinsicsLayoutDirection: LayoutDirection? = null

    @JvmField
    internal var IconCompatParcelizer: `ComposerKt$endGroupInstance$1`? = null

    /**
     * The line limit must be at least 1; zero or a negative count throws when the object is
     * created.
     */
    init {
        check(RemoteActionCompatParcelizer > 0)
    }

    constructor(
        text: `ComposerImpl$startProviders$currentProviders$1`,
        style: `Recomposer$effectJob$1$1`,
        maxLines: Int,
        softWrap: Boolean,
        overflow: Int,
        density: `SnapshotStateObserver$applyObserver$1`,
        resolver: `ComposableLambdaImpl$invoke$11`.RemoteActionCompatParcelizer
    ) : this(text, style, maxLines, softWrap, overflow, density, resolver, emptyList())

    /**
     * Rebuilds the intrinsics when none exist yet or the layout direction has changed.
     */
    fun read(layoutDirection: LayoutDirection) {
        var intrinsics = IconCompatParcelizer
        // Intrinsics are built once per layout direction and reused until the direction changes.
        if (intrinsics == null || layoutDirection != intrinsicsLayoutDirection) {
            intrinsicsLayoutDirection = layoutDirection
            val resolvedStyle = `Recomposer$State`.IconCompatParcelizer(
                `MediaBrowserCompat$CustomActionResultReceiver`,
                layoutDirection
            )
            intrinsics = `ComposerKt$endGroupInstance$1`(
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
    ): IntrinsicWidthHeight.AudioAttributesImplApi26Parcelizer {
        // This guarantees the intrinsics exist before they are read below.
        read(layoutDirection)

        val minWidth: Float = `SnapshotStateObserver$applyObserver$1$2`.`MediaBrowserCompat$CustomActionResultReceiver`(constraints).toFloat()

        // The maximum width only applies when soft wrap is on or the overflow mode needs it
        val widthMatters = AudioAttributesImplApi21Parcelizer ||
            `SnapshotStateObserver$readObserver$1`.RemoteActionCompatParcelizer(
                AudioAttributesCompatParcelizer,
                `SnapshotStateObserver$readObserver$1`.IconCompatParcelizer()
            )
        // Unbounded constraints, or a width that doesn't matter, give infinite width, so the text
        // is measured at its natural size.
        var maxWidth = if (widthMatters && `SnapshotStateObserver$applyObserver$1$2`.read(constraints)) {
            `SnapshotStateObserver$applyObserver$1$2`.AudioAttributesImplApi21Parcelizer(constraints).toFloat()
        } else {
            Float.POSITIVE_INFINITY
        }

        // Without soft wrap this overflow mode keeps the text on a single line
        val maxLines = if (
            !AudioAttributesImplApi21Parcelizer &&
            `SnapshotStateObserver$readObserver$1`.RemoteActionCompatParcelizer(
                AudioAttributesCompatParcelizer,
                `SnapshotStateObserver$readObserver$1`.IconCompatParcelizer()
            )
        ) {
            1
        } else {
            RemoteActionCompatParcelizer
        }

        // Between differing bounds, the width is the intrinsic maximum clamped into them. With
        // bounds 0..300, an intrinsic 120 gives 120 and an intrinsic 500 gives 300. With equal
        // bounds, that fixed width is used as is.
        if (minWidth != maxWidth) {
            val intrinsics = IconCompatParcelizer
                ?: error("layoutForIntrinsics must be called first")
            maxWidth = (intrinsics.AudioAttributesCompatParcelizer.value as Number).toFloat()
                .coerceIn(minWidth, maxWidth)
        }

        val intrinsics = IconCompatParcelizer
            ?: error("layoutForIntrinsics must be called first")
        val overflowMatches = `SnapshotStateObserver$readObserver$1`.RemoteActionCompatParcelizer(
            AudioAttributesCompatParcelizer,
            `SnapshotStateObserver$readObserver$1`.IconCompatParcelizer()
        )
        return IntrinsicWidthHeight.AudioAttributesImplApi26Parcelizer(intrinsics, maxLines, overflowMatches, maxWidth)
    }

    /**
     * Lays out the text, reusing the previous result when its input still applies.
     */
    fun AudioAttributesCompatParcelizer(
        constraints: Long,
        layoutDirection: LayoutDirection,
        previousResult: `Latch$await$2$2`? = null
    ): `Latch$await$2$2` {
        // The previous result is reused only when every layout input passed here matches it. In
        // that case the text is not laid out again.
        if (
            previousResult != null &&
            AudioAttributesImplBaseParcelizer.write(
                previousResult,
                `MediaBrowserCompat$ItemReceiver`,
                `MediaBrowserCompat$CustomActionResultReceiver`,
                placeholders,
                RemoteActionCompatParcelizer,
                AudioAttributesImplApi21Parcelizer,
                AudioAttributesCompatParcelizer,
                read,
                layoutDirection,
                resolver,
                constraints
            )
        ) {
            // The reused result gets a layout input rebuilt from the previous one with the current
            // style and constraints.
            val layoutInput = `RecomposeScopeImpl$end$1$2`.IconCompatParcelizer(
                previousResult.RemoteActionCompatParcelizer,
                `MediaBrowserCompat$CustomActionResultReceiver`,
                constraints
            )
            val paragraph = previousResult.AudioAttributesCompatParcelizer
            // Fractional sizes round up, so 10.2 becomes 11 and the text is not clipped.
            val width = ceil(paragraph.AudioAttributesImplApi26Parcelizer).toInt()
            val height = ceil(paragraph.AudioAttributesCompatParcelizer).toInt()
            val size = AudioAttributesImplBaseParcelizer.read(
                constraints,
                `DrawModifierKt$drawWithCache$$inlined$debugInspectorInfo$1`.AudioAttributesCompatParcelizer(
                    height.toLong() and 0xffffffffL or (width.toLong() shl 32)
                )
            )
            return `Latch$await$2$2`(layoutInput, paragraph, size)
        }

        val paragraph = layoutText(constraints, layoutDirection)
        val width = ceil(paragraph.AudioAttributesImplApi26Parcelizer).toInt()
        val height = ceil(paragraph.AudioAttributesCompatParcelizer).toInt()
        val size = AudioAttributesImplBaseParcelizer.read(
            constraints,
            `DrawModifierKt$drawWithCache$$inlined$debugInspectorInfo$1`.AudioAttributesCompatParcelizer(
                height.toLong() and 0xffffffffL or (width.toLong() shl 32)
            )
        )
        // Holds the same set of values that the reuse check above is given, so a later call can
        // match against this result.
        val layoutInput = `RecomposeScopeImpl$end$1$2`(
            `MediaBrowserCompat$ItemReceiver`,
            `MediaBrowserCompat$CustomActionResultReceiver`,
            placeholders,
            RemoteActionCompatParcelizer,
            AudioAttributesImplApi21Parcelizer,
            AudioAttributesCompatParcelizer,
            read,
            layoutDirection,
            resolver,
            constraints
        )
        return `Latch$await$2$2`(layoutInput, paragraph, size)
    }

}
