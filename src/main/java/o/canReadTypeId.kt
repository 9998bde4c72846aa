/*
 * Declares a CameraX Quirk that maps an index to a FloatAnimationSpec. Two nested interfaces widen
 * the _constructError types with a button-adding method and a name-and-value method.
 */
package o

import androidx.camera.core.impl.Quirk
import androidx.compose.animation.core.FloatAnimationSpec

interface canReadTypeId: Quirk
{
    fun AudioAttributesCompatParcelizer(index: Int): FloatAnimationSpec

    interface AudioAttributesCompatParcelizer : _constructError.write
    {
        fun addButton(label: String, activationType: String, activationPageIndex: Int)
    }

    interface read: _constructError.RemoteActionCompatParcelizer
    {
        fun RemoteActionCompatParcelizer(name: String, value: Int)
    }
}
