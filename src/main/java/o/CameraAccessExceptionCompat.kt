package o

import android.util.Range

class CameraAccessExceptionCompat(characteristics: `BoxWithConstraintsKt$BoxWithConstraints$2`) {
    /**
     * Null whenever the lookup for that key type returns null.
     */
    @JvmField
    val read: Range<Int>? =
        characteristics.write(setSupportCompoundDrawablesTintMode::class.java)?.RemoteActionCompatParcelizer
}
