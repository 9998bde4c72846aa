// Stand-in for compose ui's Android composition locals (AndroidCompositionLocals_androidKt, a file facade Kotlin
// can't name) under the name the copies use: hands on to the served public LocalView.
package o

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalView

object `SwipeableKt$swipeable$3$3$1` {
    /** The current View (o/get2.kt, o/getTitleTextView.kt and o/getContentPaddingBottom.kt read it through the composer). */
    @JvmStatic
    fun `MediaBrowserCompat$ItemReceiver`(): ProvidableCompositionLocal<android.view.View> = LocalView
}
