package com.prirero.android.spotmanmenu

import com.prirero.android.ui.inflaters.rowinfo.BaseRowInfo
import o.`HoverableKt$hoverable$2`
import o.setEnterSharedElementCallback
import o.setExitSharedElementCallback

/**
 * Only a failed request writes to the sink. The other three callbacks do nothing, so a successful
 * request never writes anything to the sink.
 */
class `SpotManMenuComposeFragment$RemoteActionCompatParcelizer`(
    private val sink: `HoverableKt$hoverable$2`,
    private val rowInfo: BaseRowInfo
) : setEnterSharedElementCallback.AudioAttributesCompatParcelizer {

    override fun AudioAttributesCompatParcelizer(request: setEnterSharedElementCallback) {
        // No-op
    }

    // Falls back to the row's placeholder when the request fails
    override fun read(request: setEnterSharedElementCallback, throwable: Throwable) {
        sink.write(rowInfo.`MediaBrowserCompat$CustomActionResultReceiver`)
    }

    /**
     * The metadata argument is ignored.
     */
    override fun RemoteActionCompatParcelizer(
        request: setEnterSharedElementCallback,
        metadata: setExitSharedElementCallback.IconCompatParcelizer
    ) {
        // No-op
    }

    override fun read(request: setEnterSharedElementCallback) {
        // No-op
    }
}
