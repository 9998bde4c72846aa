package o

import android.content.Context
import android.view.OrientationEventListener

/** Device orientation for the camera dialog, written from its callers. */
class _reportMissingRootWS {

    /**
     * Tracks the device orientation snapped to 0/90/180/270 and reports each change; the camera
     * keeps the orientation a capture started in as lockedOrientation.
     */
    abstract class RemoteActionCompatParcelizer(context: Context) : OrientationEventListener(context) {
        var orientation = 0
        var lockedOrientation = 0

        override fun onOrientationChanged(angle: Int) {
            if (angle == ORIENTATION_UNKNOWN) return
            val snapped = (angle + 45) / 90 * 90 % 360
            if (snapped != orientation) {
                orientation = snapped
                AudioAttributesCompatParcelizer(snapped)
            }
        }

        abstract fun AudioAttributesCompatParcelizer(angle: Int)
    }
}
