// Stand-in for Compose's internal box child data, written from the copies' calls: a parent-data modifier holding a child's alignment.
package o

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.InspectorValueInfo
import androidx.compose.ui.unit.Density

class getExtendedConfig(
    val alignment: Alignment,
    val matchParentSize: Boolean,
    inspectorInfo: InspectorInfo.() -> Unit
) : ParentDataModifier, InspectorValueInfo(inspectorInfo) {
    override fun Density.modifyParentData(parentData: Any?): Any = this@getExtendedConfig
}
