package com.prirero.android.modules.watermark

import com.prirero.android.domain.data.model.PrireRoEvent

/** Whether the host shows the test-event watermark: only over a test event. */
class WatermarkViewModel(private val event: PrireRoEvent) {
    enum class WatermarkState { VISIBLE, GONE }

    fun getWatermarkState(): WatermarkState = if (event.isTestEvent) WatermarkState.VISIBLE else WatermarkState.GONE
}
