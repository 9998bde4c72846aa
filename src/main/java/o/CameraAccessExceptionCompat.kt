/*
 * Reads the target AE FPS range from the AeFpsRangeLegacyQuirk; read is null when the quirks lack
 * it.
 */
package o

import android.util.Range
import androidx.camera.camera2.internal.compat.quirk.AeFpsRangeLegacyQuirk
import androidx.camera.core.impl.Quirks

class CameraAccessExceptionCompat(characteristics: Quirks) {
    @JvmField
    val read: Range<Int>? =
        characteristics.get(AeFpsRangeLegacyQuirk::class.java)?.targetAeFpsRange
}
