package com.prirero.android.ui.virtualsessions

import android.app.PictureInPictureParams

/** A screen the activity can shrink into picture-in-picture when the user leaves it. */
interface PictureInPictureSupport {
    fun updatePictureInPictureParams(): PictureInPictureParams

    /** True when there is no player to shrink (streamless or third-party session). */
    fun is3rdPartyOrNullStream(): Boolean
}
