/*
 * Implements a weight modifier. It appends a `SurfaceConfig$ConfigSize` element carrying the
 * weight and fill values. When debug inspector info is enabled, those values are also recorded as
 * inspector properties.
 */
package o

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.platform.isDebugInspectorInfoEnabled

object unbind : getLifecycleOwner {
    override fun Modifier.RemoteActionCompatParcelizer(
            weight: Float,
            fill: Boolean
    ): Modifier {
        // Inspector details are only recorded when inspection is enabled
        val inspectorInfo: InspectorInfo.() -> Unit =
                if (isDebugInspectorInfoEnabled) {
                    {
                        properties["weight"] = weight
                        properties["fill"] = fill
                    }
                } else {
                    NoInspectorInfo
                }
        // then places the new element after the modifiers already in the receiver chain.
        return this.then(`SurfaceConfig$ConfigSize`(weight, fill, inspectorInfo))
    }
}
