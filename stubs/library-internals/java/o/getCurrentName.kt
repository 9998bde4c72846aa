// Stand-in for compose foundation's IndicationInstance under the name the indication copies use
// (o/getTitleMarginTop.kt): it draws through IconCompatParcelizer, to which the served
// IndicationInstance's drawIndication hands on, so the library's IndicationModifier draws it.
package o

import androidx.compose.foundation.IndicationInstance
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

interface getCurrentName : IndicationInstance {
    fun IconCompatParcelizer(contentDrawScope: ContentDrawScope)

    override fun ContentDrawScope.drawIndication() = IconCompatParcelizer(this)
}
