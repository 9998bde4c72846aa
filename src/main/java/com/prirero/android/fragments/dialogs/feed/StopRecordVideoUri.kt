/*
 * Suspends until stopRecordAndCompressVideo finishes, then returns its Uri, which may be null.
 */
package com.prirero.android.fragments.dialogs.feed

import android.net.Uri

internal suspend fun CameraDialogFragment.stopRecordVideoUri(): Uri? = stopRecordAndCompressVideo()
