/*
 * Tracks a focus-and-metering run across capture results. It follows CONTROL_AF_STATE, records in
 * the setLogo context whether the run is done and whether focus succeeded, and completes the
 * context's completer with a size of that outcome once a result's request carries the target
 * regions. The previous AF state is kept in the context between calls, so each call reads it
 * before overwriting it. Returning true ends the listener, and false keeps it for the next result.
 */
package o

import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.hardware.camera2.params.MeteringRectangle
import androidx.camera.camera2.internal.Camera2CameraControlImpl
import androidx.concurrent.futures.CallbackToFutureAdapter

class getCurrentContentInsetLeft_focus : Camera2CameraControlImpl.CaptureResultListener {
    @JvmField
    var logo: setLogo? = null
    @JvmField
    var isAutoFocus: Boolean = false
    @JvmField
    var afRegions: Array<MeteringRectangle>? = null
    @JvmField
    var aeRegions: Array<MeteringRectangle>? = null
    @JvmField
    var awbRegions: Array<MeteringRectangle>? = null

    constructor(logo: setLogo, isAutoFocus: Boolean, afRegions: Array<MeteringRectangle>, aeRegions: Array<MeteringRectangle>, awbRegions: Array<MeteringRectangle>) {
        this.logo = logo
        this.isAutoFocus = isAutoFocus
        this.afRegions = afRegions
        this.aeRegions = aeRegions
        this.awbRegions = awbRegions
    }

    /**
     * The no-argument form leaves every field null; they must be set before onCaptureResult, whose
     * !! reads throw otherwise.
     */
    constructor()

    override fun onCaptureResult(result: TotalCaptureResult): Boolean {
        val context: setLogo = logo!!
        val isAutoFocus: Boolean = isAutoFocus
        val requestedAf: Array<MeteringRectangle> = afRegions!!
        val requestedAe: Array<MeteringRectangle> = aeRegions!!
        val requestedAwb: Array<MeteringRectangle> = awbRegions!!
        val afState: Int? = result.get(CaptureResult.CONTROL_AF_STATE)
        if (context.write.size > 0) {
            // Without auto focus, or when the camera reports no AF state, the run counts as
            // focused and done at once.
            if (!(isAutoFocus && afState != null)) {
                context.MediaMetadataCompat = true
                context.`MediaBrowserCompat$SearchResultReceiver` = true
            } else if (context.AudioAttributesImplApi26Parcelizer == 3) {
                if (afState == 4) {
                    context.MediaMetadataCompat = true
                    context.`MediaBrowserCompat$SearchResultReceiver` = true
                } else if (afState == 5) {
                    context.MediaMetadataCompat = false
                    context.`MediaBrowserCompat$SearchResultReceiver` = true
                }
            }
        }

        if (context.`MediaBrowserCompat$SearchResultReceiver` && result.request != null) {
            // Empty requested regions fall back to the defaults kept by the logo
            val afTarget: Array<MeteringRectangle> = if (requestedAf.isEmpty()) context.`MediaBrowserCompat$ItemReceiver` else requestedAf
            val aeTarget: Array<MeteringRectangle> = if (requestedAe.isEmpty()) context.`MediaBrowserCompat$CustomActionResultReceiver` else requestedAe
            val awbTarget: Array<MeteringRectangle> = if (requestedAwb.isEmpty()) context.AudioAttributesImplBaseParcelizer else requestedAwb
            val request: CaptureRequest = result.request

            if (setLogo.IconCompatParcelizer(request.get(CaptureRequest.CONTROL_AF_REGIONS), afTarget) && setLogo.IconCompatParcelizer(request.get(CaptureRequest.CONTROL_AE_REGIONS), aeTarget) && setLogo.IconCompatParcelizer(request.get(CaptureRequest.CONTROL_AWB_REGIONS), awbTarget)) {
                // The stored focus outcome becomes the size handed to the completer, and the
                // completer is then cleared so it is set only once.
                val mediaMetadataCompat: Boolean = context.MediaMetadataCompat
                val completer: CallbackToFutureAdapter.Completer<size>? = context.`MediaSessionCompat$Token`
                if (completer != null) {
                    completer.set(size(mediaMetadataCompat))
                    context.`MediaSessionCompat$Token` = null
                }
                return true
            }
        }

        // Reached only when the listener goes on; a null AF state leaves the stored one as it was.
        if (context.AudioAttributesImplApi26Parcelizer != afState && afState != null) {
            context.AudioAttributesImplApi26Parcelizer = afState
        }

        return false
    }
}
