package com.prirero.android.fragments.dialogs.feed

import android.net.Uri

/** What the camera dialog hands back: the saved photo or the compressed video. */
interface CameraDialogCallbacks {
    fun onImageCapturedEvent(filename: Uri)
    fun onVideoCapturedEvent(filename: Uri)
}
