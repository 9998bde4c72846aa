package o

import android.view.MotionEvent
import androidx.compose.ui.geometry.Offset

object RawPointerPacker {
    @JvmStatic
    fun packRawCoordinates(motionEvent: MotionEvent, pointerIndex: Int): Long {
        val rawX = motionEvent.getRawX(pointerIndex)
        // Y's bits are masked after widening because sign extension of negative values would
        // otherwise overwrite the X half.
        val rawY = motionEvent.getRawY(pointerIndex)

        // Raw X bits go into the high 32 bits, raw Y bits into the low 32 bits.
        val packed = (rawX.toBits().toLong() shl 32) or (rawY.toBits().toLong() and 0xFFFFFFFFL)

        return Offset.write(packed)
    }
}
