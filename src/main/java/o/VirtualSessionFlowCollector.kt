/*
 * Forwards matching events to the wrapped downstream collector and drops the rest without
 * emitting, so only VirtualSession reaches the activity's stopSession handler.
 */
package o

import com.prirero.android.di.PictureInPictureActivities
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the VirtualSession events
class VirtualSessionFlowCollector(
        private val downstream: FlowCollector<PictureInPictureActivities>
) : FlowCollector<PictureInPictureActivities> {

    override suspend fun emit(value: PictureInPictureActivities) {
        if (PictureInPictureActivities.VirtualSession == value) downstream.emit(value)
    }

}
