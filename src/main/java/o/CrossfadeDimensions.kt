/*
 * Holds fixed spacing and size values built once in the companion's init, plus factories that read
 * the composer and theme to build elevations and colors. The padding and the two heights are
 * stored fields handed out by getters. The elevation factory keeps its result through the
 * composer, while the two color factories rebuild their colors on every call from theme colors and
 * the caller's arguments. The overloads named read and write differ only by their parameters.
 */
package o

import androidx.compose.ui.graphics.Color
import androidx.room.RoomDatabase
import androidx.compose.runtime.State

class `CrossfadeKt$Crossfade$2` private constructor() {
    companion object {
        @JvmField
        val RemoteActionCompatParcelizer = `CrossfadeKt$Crossfade$2`()

        private val contentPadding: tail
        private val largeHeight: Float
        private val mediumHeight: Float
        private val compactPadding: tail

        init {
            val horizontal = AutofillType.IconCompatParcelizer(16.0f)
            val vertical = AutofillType.IconCompatParcelizer(8.0f)
            // The arguments go in the order 16, 8, 16, 8, so the first and third positions hold
            // the 16 value and the second and fourth the 8 value; the trailing byte is 0.
            contentPadding = `CameraUseCaseAdapter$CameraException`(horizontal, vertical, horizontal, vertical, 0.toByte()) as tail
            largeHeight = AutofillType.IconCompatParcelizer(64.0f)
            mediumHeight = AutofillType.IconCompatParcelizer(36.0f)
            AutofillType.IconCompatParcelizer(18.0f)
            AutofillType.IconCompatParcelizer(8.0f)
            AutofillType.IconCompatParcelizer(1.0f)
            val compactHorizontal = AutofillType.IconCompatParcelizer(8.0f)
            val top = contentPadding.IconCompatParcelizer()
            val bottom = contentPadding.AudioAttributesCompatParcelizer()
            // compactPadding narrows the first and third positions to 8 and reuses the two values
            // read back from contentPadding, so a change to contentPadding carries over here.
            compactPadding = `CameraUseCaseAdapter$CameraException`(compactHorizontal, top, compactHorizontal, bottom, 0.toByte()) as tail
        }

        @JvmStatic
        fun read(): tail {
            return contentPadding
        }

        @JvmStatic
        fun RemoteActionCompatParcelizer(): Float {
            return largeHeight
        }

        @JvmStatic
        fun IconCompatParcelizer(): Float {
            return mediumHeight
        }

        // Remembered elevations, created again only when one of them changes.
        @JvmStatic
        fun read(composer: `ClickableKt$clickable$4$gesture$1$2`): RoomDatabase.IconCompatParcelizer {
            composer.read(399130879)
            val defaultElevation = AutofillType.IconCompatParcelizer(2.0f)
            val pressedElevation = AutofillType.IconCompatParcelizer(8.0f)
            val disabledElevation = AutofillType.IconCompatParcelizer(0.0f)
            val hoveredElevation = AutofillType.IconCompatParcelizer(4.0f)
            val focusedElevation = AutofillType.IconCompatParcelizer(4.0f)
            val keys = arrayOf<Any?>(
                AutofillType.write(defaultElevation),
                AutofillType.write(pressedElevation),
                AutofillType.write(disabledElevation),
                AutofillType.write(hoveredElevation),
                AutofillType.write(focusedElevation)
            )
            composer.read(-3685570)
            var changed = false
            // The non-short-circuit or passes every key to composer.read even after one returns
            // true, so the composer sees all five keys on every call.
            for (key in keys) {
                changed = changed or composer.read(key)
            }
            var remembered: Any? = composer.`MediaSessionCompat$QueueItem`()
            // A slot holding the value returned by
            // `ClickableKt$clickable$4$gesture$1$2`.write.IconCompatParcelizer() also leads to
            // building the object and storing it with composer.AudioAttributesCompatParcelizer.
            if (changed || remembered === `ClickableKt$clickable$4$gesture$1$2`.write.IconCompatParcelizer()) {
                // The five values go in the same order as the keys, followed by a 0 byte.
                remembered = `AnimateAsStateKt$animateValueAsState$3`(
                    defaultElevation, pressedElevation, disabledElevation, hoveredElevation, focusedElevation, 0.toByte()
                )
                composer.AudioAttributesCompatParcelizer(remembered)
            }
            composer.`MediaBrowserCompat$CustomActionResultReceiver`()
            val elevation = remembered as `AnimateAsStateKt$animateValueAsState$3`
            composer.`MediaBrowserCompat$CustomActionResultReceiver`()
            return elevation as RoomDatabase.IconCompatParcelizer
        }

        @JvmStatic
        fun write(composer: `ClickableKt$clickable$4$gesture$1$2`): _illegal {
            // The background is a theme color and the content color is derived from it. The
            // disabled background combines the 0.12-alpha overlay with a third theme color. The
            // disabled content is onSurface scaled by the alpha from the 0.38, 0.38 call.
            composer.read(2063545420)
            val backgroundColor = ((`SuspendAnimationKt$animate$6`.read(composer).AudioAttributesImplApi26Parcelizer as State<*>)
                .AudioAttributesCompatParcelizer() as Color).read
            val contentColor = `SizeAnimationModifier$animateTo$data$1$1`.RemoteActionCompatParcelizer(backgroundColor, composer)
            val disabledOverlay = Color.AudioAttributesCompatParcelizer(
                ((`SuspendAnimationKt$animate$6`.read(composer).AudioAttributesImplApi21Parcelizer as State<*>)
                    .AudioAttributesCompatParcelizer() as Color).read, 0.12f
            )
            val disabledBackgroundColor = AudioAttributesImplBaseParcelizer.IconCompatParcelizer(
                disabledOverlay,
                ((`SuspendAnimationKt$animate$6`.read(composer).`MediaBrowserCompat$SearchResultReceiver` as State<*>)
                    .AudioAttributesCompatParcelizer() as Color).read
            )
            val onSurface = ((`SuspendAnimationKt$animate$6`.read(composer).AudioAttributesImplApi21Parcelizer as State<*>)
                .AudioAttributesCompatParcelizer() as Color).read
            // The nested key -651892877 and the call after it surround only the alpha lookup; the
            // defaults overload below repeats the same pair around its own lookup.
            composer.read(-651892877)
            val disabledAlpha = AnimationEndReason.AudioAttributesCompatParcelizer(0.38f, 0.38f, composer)
            composer.`MediaBrowserCompat$CustomActionResultReceiver`()
            val disabledContentColor = Color.AudioAttributesCompatParcelizer(onSurface, disabledAlpha)
            // The arguments go background, content, disabled background, disabled content, and the
            // defaults overload uses the same order.
            val colors = `AppBarKt$AppBar$2`.IconCompatParcelizer(backgroundColor, contentColor, disabledBackgroundColor, disabledContentColor)
            composer.`MediaBrowserCompat$CustomActionResultReceiver`()
            return colors as _illegal
        }

        // Each set bit of defaults makes the matching color fall back to its default.
        @JvmStatic
        fun write(
            backgroundColor: Long,
            contentColor: Long,
            disabledContentColor: Long,
            composer: `ClickableKt$clickable$4$gesture$1$2`,
            defaults: Int
        ): _illegal {
            // defaults = 5 sets bits 1 and 4, so background becomes
            // Color.RemoteActionCompatParcelizer() and disabledContent comes from the theme, while
            // the passed contentColor is kept; defaults = 0 keeps all three arguments.
            var background = backgroundColor
            var content = contentColor
            var disabledContent = disabledContentColor
            composer.read(1409305054)
            if ((defaults and 1) != 0) {
                background = Color.RemoteActionCompatParcelizer()
            }
            if ((defaults and 2) != 0) {
                content = ((`SuspendAnimationKt$animate$6`.read(composer).AudioAttributesImplApi26Parcelizer as State<*>)
                    .AudioAttributesCompatParcelizer() as Color).read
            }
            if ((defaults and 4) != 0) {
                val onSurface = ((`SuspendAnimationKt$animate$6`.read(composer).AudioAttributesImplApi21Parcelizer as State<*>)
                    .AudioAttributesCompatParcelizer() as Color).read
                composer.read(-651892877)
                val disabledAlpha = AnimationEndReason.AudioAttributesCompatParcelizer(0.38f, 0.38f, composer)
                composer.`MediaBrowserCompat$CustomActionResultReceiver`()
                disabledContent = Color.AudioAttributesCompatParcelizer(onSurface, disabledAlpha)
            }
            // The disabled background stays the normal background.
            val colors = `AppBarKt$AppBar$2`.IconCompatParcelizer(background, content, background, disabledContent)
            composer.`MediaBrowserCompat$CustomActionResultReceiver`()
            return colors as _illegal
        }

        @JvmStatic
        fun AudioAttributesCompatParcelizer(): tail {
            return compactPadding
        }
    }
}
