/*
 * Carries a child's alignment and match-parent-size setting as layout parent data, replacing
 * whatever parent data came before. It compares by those two fields alone, so modifiers with equal
 * settings count as the same.
 */
package o

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.ParentDataModifier
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.InspectorValueInfo
import androidx.compose.ui.unit.Density

internal class ChildData(
    var alignment: Alignment,
    var matchParentSize: Boolean,
    inspectorInfo: (InspectorInfo.() -> kotlin.Unit)
) : ParentDataModifier, InspectorValueInfo(inspectorInfo) {
    /**
     * Ignores the incoming parent data and returns this object, so any earlier value is replaced.
     */
    override fun Density.modifyParentData(parentData: kotlin.Any?): kotlin.Any {
        return this@ChildData
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (this === other) return true
        val otherModifier: ChildData = other as? ChildData ?: return false
        return alignment == otherModifier.alignment &&
                matchParentSize == otherModifier.matchParentSize
    }

    /**
     * Combines the same two fields that equals compares; the inspector info takes no part in
     * either.
     */
    override fun hashCode(): kotlin.Int {
        return (alignment.hashCode() * 31) + matchParentSize.hashCode()
    }

    override fun toString(): kotlin.String {
        return "BoxChildData(alignment=" + alignment + ", matchParentSize=" + matchParentSize + ')'
    }
}
