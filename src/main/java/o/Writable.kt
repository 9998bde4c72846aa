package o

import android.content.Context
import androidx.camera.core.CameraX

interface setUseCompatPadding {

    suspend fun write(policy: `RowKt$rowMeasurePolicy$1$1`)

    class AudioAttributesCompatParcelizer(
        @JvmField val read: CameraX,
        @JvmField val write: Context,
    ) : setTextFuture {
        // value is ignored. Exceptions from CameraX.read reach the caller unchanged.
        @Throws(Exception::class)
        override fun write(value: Any?): scrollToPositionWithOffset {
            return CameraX.read(read, write)
        }
    }
}
