package o

import com.prirero.android.di.PictureInPictureActivities

class asString {
    @JvmField
    val RemoteActionCompatParcelizer: withContentType<PictureInPictureActivities> = withValueHandler.write(
        0, 1, null, 5
    )

    /**
     * Adds in array order. An empty array adds nothing.
     */
    fun IconCompatParcelizer(activities: Array<PictureInPictureActivities>) {
        for (activity in activities) {
            RemoteActionCompatParcelizer.RemoteActionCompatParcelizer(activity)
        }
    }
}
