/*
 * Two color lookups that read the color set from `SuspendAnimationKt$animate$6`.read(composer) and
 * return the Long held in a Color's read field. Each one opens with composer.read and its own
 * constant, and closes with the composer's closing call before returning. Both calls therefore
 * have to stay on every return path.
 */
package o

import androidx.compose.ui.graphics.Color

object `TransitionKt$updateTransition$1` {
    /**
     * Passes the AudioAttributesImplApi21Parcelizer color and 0.8f to
     * Color.AudioAttributesCompatParcelizer, then combines that result with the
     * SearchResultReceiver color through IconCompatParcelizer.
     */
    @JvmStatic
    fun RemoteActionCompatParcelizer(composer: `ClickableKt$clickable$4$gesture$1$2`): Long {
        composer.read(-465860777)
        val faded = Color.AudioAttributesCompatParcelizer((`SuspendAnimationKt$animate$6`.read(composer).AudioAttributesImplApi21Parcelizer.AudioAttributesCompatParcelizer() as Color).read, 0.8f)
        val color = AudioAttributesImplBaseParcelizer.IconCompatParcelizer(faded, (`SuspendAnimationKt$animate$6`.read(composer).`MediaBrowserCompat$SearchResultReceiver`.AudioAttributesCompatParcelizer() as Color).read)
        composer.`MediaBrowserCompat$CustomActionResultReceiver`()
        return color
    }

    @JvmStatic
    fun write(composer: `ClickableKt$clickable$4$gesture$1$2`): Long {
        composer.read(894573386)
        val colors = `SuspendAnimationKt$animate$6`.read(composer)
        val color = if (colors.IconCompatParcelizer.AudioAttributesCompatParcelizer() as Boolean) {
            val background = (colors.AudioAttributesImplApi26Parcelizer.AudioAttributesCompatParcelizer() as Color).read
            // Only when the IconCompatParcelizer flag is true is the SearchResultReceiver color
            // with 0.6f combined with the Api26 color; otherwise the CustomActionResultReceiver
            // color is returned as it is.
            val faded = Color.AudioAttributesCompatParcelizer((colors.`MediaBrowserCompat$SearchResultReceiver`.AudioAttributesCompatParcelizer() as Color).read, 0.6f)
            AudioAttributesImplBaseParcelizer.IconCompatParcelizer(faded, background)
        }
        else {
            (colors.`MediaBrowserCompat$CustomActionResultReceiver`.AudioAttributesCompatParcelizer() as Color).read
        }
        composer.`MediaBrowserCompat$CustomActionResultReceiver`()
        return color
    }
}
