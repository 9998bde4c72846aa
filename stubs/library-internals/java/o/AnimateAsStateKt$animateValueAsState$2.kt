// Stand-in for compose material's content-alpha local holder (ContentAlphaKt, a file facade Kotlin can't name) under
// the name the copies use: hands on to the served public LocalContentAlpha.
package o

import androidx.compose.material.LocalContentAlpha
import androidx.compose.runtime.ProvidableCompositionLocal

object `AnimateAsStateKt$animateValueAsState$2` {
    /** The local holding the content alpha (o/CrossfadeInnerContentLambda.kt provides a value for it). */
    @JvmStatic
    fun IconCompatParcelizer(): ProvidableCompositionLocal<Float> = LocalContentAlpha
}
