/*
 * Waits for a capture result whose request carries the expected AF mode and the AF, AE and AWB
 * regions held in the setLogo parameters, then completes the parameters' pending result with null.
 */
package o

import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import androidx.camera.camera2.internal.Camera2CameraControlImpl

public class getCurrentContentInsetEnd_RemoteActionCompatParcelizer(@JvmField var parameters: setLogo, @JvmField var afMode: Int) : Camera2CameraControlImpl.CaptureResultListener {
    override fun onCaptureResult(result: TotalCaptureResult): Boolean {
        // Holds the result's CONTROL_AF_MODE, not its AF state; a result without that key throws
        // on !!.
        val afState = result[CaptureResult.CONTROL_AF_MODE]!!
        val mode = result.request
        val afRegions = mode[CaptureRequest.CONTROL_AF_REGIONS]
        val aeRegions = mode[CaptureRequest.CONTROL_AE_REGIONS]
        val awbRegions = mode[CaptureRequest.CONTROL_AWB_REGIONS]

        // A mismatch on any of the four checks returns false and leaves the listener waiting for a
        // later result.
        if (afState == afMode && setLogo.IconCompatParcelizer(afRegions, parameters.`MediaBrowserCompat$ItemReceiver`) &&
                setLogo.IconCompatParcelizer(aeRegions, parameters.`MediaBrowserCompat$CustomActionResultReceiver`) &&
                setLogo.IconCompatParcelizer(awbRegions, parameters.AudioAttributesImplBaseParcelizer)) {
            val pendingResult = parameters.`MediaSessionCompat$ResultReceiverWrapper`
            if (pendingResult != null) {
                pendingResult.write(null)
                // Clearing the field stops a later match from completing the pending result a
                // second time.
                parameters.`MediaSessionCompat$ResultReceiverWrapper` = null
            }
            return true
        }
        return false
    }
}
