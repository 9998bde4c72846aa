package o

import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.platform.isDebugInspectorInfoEnabled

/** Compose's inspector-info switch and empty inspector block under the names the code uses. */
object `TextKt$Text$2` {
    fun AudioAttributesCompatParcelizer(): Boolean = isDebugInspectorInfoEnabled

    fun IconCompatParcelizer(): InspectorInfo.() -> Unit = NoInspectorInfo
}
