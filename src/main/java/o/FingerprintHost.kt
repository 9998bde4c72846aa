/*
 * Declares a factory that builds a result from an id, an untyped source and an array of parts,
 * plus an empty Base type and a Listener that takes a fingerprint CryptoObject and is shown
 * through a FragmentManager.
 */
package o

import android.hardware.fingerprint.FingerprintManager
import androidx.fragment.app.FragmentManager

interface FingerprintHost {
    fun create(
        id: Int,
        source: Any?,
        parts: Array<`LazyListState$scrollableState$1`.AudioAttributesCompatParcelizer>
    ): `BringRectangleOnScreen_androidKt$bringRectangleOnScreenRequester$2$1`.read

    interface Base
    interface Listener {
        fun setCryptoObject(cryptoObject: FingerprintManager.CryptoObject)
        fun show(fragmentManager: FragmentManager)
    }
}
