// Stand-in for compose foundation's Indication under the name the indication copies use
// (o/getTitleMarginTop.kt, o/isOverflowMenuShowPending.kt): rememberUpdatedInstance in the compiled
// form they write, with the composer but without $changed flags.
package o

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer

interface getCurrentToken {
    fun read(interactionSource: MutableInteractionSource, composer: Composer): getCurrentName
}
