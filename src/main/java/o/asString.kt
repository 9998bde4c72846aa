/*
 * Holds a shared flow of picture-in-picture activities; setActivities emits each array element in
 * order, and the unlimited extra buffer lets every tryEmit succeed without suspending.
 */
package o

import com.prirero.android.di.PictureInPictureActivities
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow

class asString {
    @JvmField
    val activityEvents: MutableSharedFlow<PictureInPictureActivities> = MutableSharedFlow(
        extraBufferCapacity = Channel.UNLIMITED
    )

    fun setActivities(activities: Array<PictureInPictureActivities>) {
        for (activity in activities) {
            activityEvents.tryEmit(activity)
        }
    }
}
