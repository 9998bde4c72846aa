// Stand-in for compose foundation's NoIndication (package-private in the library) under the name the
// indication copy o/isOverflowMenuShowPending.kt uses: hands on to the library's own NoIndication through
// androidx.compose.foundation.IndicationBridge; its instance draws the content alone.
package o

import androidx.compose.foundation.IndicationBridge
import androidx.compose.foundation.IndicationInstance
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

object onHoverEvent {
    @JvmField
    val AudioAttributesCompatParcelizer: getCurrentToken = object : getCurrentToken {
        private var served: IndicationInstance? = null
        private var instance: getCurrentName? = null

        override fun read(interactionSource: MutableInteractionSource, composer: Composer): getCurrentName {
            val next = IndicationBridge.noIndicationInstance(interactionSource, composer)
            // The library hands out one instance; the same one keeps the same wrapper.
            instance?.let { if (served === next) return it }
            val wrapped = object : getCurrentName {
                override fun IconCompatParcelizer(contentDrawScope: ContentDrawScope) = with(next) { contentDrawScope.drawIndication() }
            }
            served = next
            instance = wrapped
            return wrapped
        }
    }
}
