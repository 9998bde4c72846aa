/*
 * Declares an interface with three write overloads plus layoutDirection and fadeIn, each taking
 * one argument. Its companion holds a factory for instances and, for each method, a reference
 * typed as an extension function. A call can then be stored or passed as a value and later applied
 * to any ScaffoldScaffold1 receiver.
 */
package o

import androidx.compose.ui.node.LayoutNode
import androidx.compose.ui.unit.LayoutDirection

interface ScaffoldScaffold1 {

    fun write(height: IntrinsicMeasureBlocksHorizontalMaxHeight1)

    fun write(observer: SnapshotStateObserverApplyObserver1)

    fun write(dismiss: DrawerScrimDismissDrawer211)

    fun layoutDirection(direction: LayoutDirection)

    fun fadeIn(animation: RippleAnimationFadeIn2)

    companion object {
        val scopeFactory: () -> ScaffoldScaffold1 = LayoutNode.AudioAttributesImplApi21Parcelizer()
        // The declared extension types decide which write overload each reference binds to;
        // without them ScaffoldScaffold1::write would be ambiguous.
        val horizontalMaxHeight: ScaffoldScaffold1.(IntrinsicMeasureBlocksHorizontalMaxHeight1) -> Unit = ScaffoldScaffold1::write
        val applyObserver: ScaffoldScaffold1.(SnapshotStateObserverApplyObserver1) -> Unit = ScaffoldScaffold1::write
        val dismissDrawer: ScaffoldScaffold1.(DrawerScrimDismissDrawer211) -> Unit = ScaffoldScaffold1::write
        val layoutDirection: ScaffoldScaffold1.(LayoutDirection) -> Unit = ScaffoldScaffold1::layoutDirection
        val fadeIn: ScaffoldScaffold1.(RippleAnimationFadeIn2) -> Unit = ScaffoldScaffold1::fadeIn
    }
}
