/*
 * Starts the recorder and sets isRecording only when preparation succeeds; otherwise it releases
 * the recorder.
 */
package com.prirero.android.fragments.dialogs.feed

internal fun CameraDialogFragment.startRecordingOrRelease() {
    if (prepareVideoRecorder()) {
        mediaRecorder!!.start()
        isRecording = true
    } else {
        releaseMediaRecorder()
    }
}
