/*
 * Declares an interpolate contract taking a Compose Density and start/end floats. It also nests a
 * fluent Builder whose setters return Builder for chaining before show().
 */
package o

import android.graphics.Bitmap

import androidx.compose.ui.unit.Density
import com.prirero.android.models.AppScriptInfo
import com.prirero.android.notification.inapp.data.InAppNotificationStyle

interface Interpolator {
    fun interpolate(target: Density, start: Float, end: Float): Float

    interface Builder {
        fun show()
        fun setScript(script: AppScriptInfo): Builder
        fun setId(id: Long): Builder
        fun withIcon(bitmap: Bitmap, style: InAppNotificationStyle): Builder
    }
}
