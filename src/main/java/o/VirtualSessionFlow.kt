/*
 * Wraps an upstream picture-in-picture event flow; each collect starts its own upstream collection
 * through a filtering VirtualSessionFlowCollector.
 */
package o

import com.prirero.android.di.PictureInPictureActivities
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@OptIn(InternalCoroutinesApi::class)
class VirtualSessionFlow(private val upstream: Flow<PictureInPictureActivities>) : Flow<PictureInPictureActivities> {
    override suspend fun collect(collector: FlowCollector<PictureInPictureActivities>) {
        upstream.collect(VirtualSessionFlowCollector(collector))

    }
}
