/*
 * Coil image request listener that acts only on failure. It then sets the shared MutableState from
 * rowInfo, so Compose code reading that state recomposes. Start, success and cancel leave the
 * state as it is.
 */
package com.prirero.android.spotmanmenu

import com.prirero.android.ui.inflaters.rowinfo.BaseRowInfo
import androidx.compose.runtime.MutableState
import coil.request.ImageRequest
import coil.request.ImageResult

class `SpotManMenuComposeFragment$RemoteActionCompatParcelizer`(
    private val sink: MutableState<String?>,
    private val rowInfo: BaseRowInfo
) : ImageRequest.Listener {

    override fun onStart(request: ImageRequest) {
        // No-op
    }

    // Falls back to the row's placeholder when the request fails
    override fun onError(request: ImageRequest, throwable: Throwable) {
        sink.value = rowInfo.`MediaBrowserCompat$CustomActionResultReceiver`
    }

    override fun onSuccess(request: ImageRequest, metadata: ImageResult.Metadata) {
        // No-op
    }

    override fun onCancel(request: ImageRequest) {
        // No-op
    }
}
