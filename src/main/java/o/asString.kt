package o

import com.prirero.android.di.PictureInPictureActivities
import kotlinx.coroutines.flow.MutableSharedFlow

class asString {
    @JvmField
    val activityEvents: MutableSharedFlow<PictureInPictureActivities> = MutableSharedFlow(
        extraBufferCapacity = 1
    )

    /**
     * Adds in array order. An empty array adds nothing.
     */
    fun setActivities(activities: Array<PictureInPictureActivities>) {
        for (activity in activities) {
            activityEvents.tryEmit(activity)
        }
    }
}
