/*
 * Reads a View from a composition local. It passes that view, with a get$2$1 effect bound to the
 * requester, to FocusableKt$focusable$2$2.IconCompatParcelizer and returns the bare Modifier.
 */
package o

import android.view.View
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.CompositionLocal

class `get$2` internal constructor(
    private val requester: BringRectangleOnScreenRequester
) : Lambda<Modifier>(3),
    Function3<Modifier, `ClickableKt$clickable$4$gesture$1$2`, Any?, Modifier> {

    override fun invoke(
        modifier: Modifier,
        composer: `ClickableKt$clickable$4$gesture$1$2`,
        changed: Any?
    ): Modifier {
        composer.read(-711358161)
        val view = composer.IconCompatParcelizer(`SwipeableKt$swipeable$3$3$1`.`MediaBrowserCompat$ItemReceiver`() as CompositionLocal<Any?>) as View
        `FocusableKt$focusable$2$2`.IconCompatParcelizer(view, `get$2$1`(requester, view), composer)
        // The incoming modifier is discarded, so the result is always the Modifier companion.
        val result = Modifier
        composer.`MediaBrowserCompat$CustomActionResultReceiver`()
        return result as Modifier
    }
}
