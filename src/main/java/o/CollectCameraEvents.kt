package o

import kotlin.coroutines.Continuation

class `CameraAccessExceptionCompat$1`(
    private val source: androidx.preference.PreferenceGroup.AudioAttributesCompatParcelizer,
    private val out: `HoverableKt$hoverable$2`<Boolean>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<in `CameraAccessExceptionCompat$1`>?,
) : suspend (findCoercionFromBlankString) -> Unit {
    /**
     * Suspends for as long as the source flow keeps emitting.
     */
    override suspend fun invoke(scope: findCoercionFromBlankString) {
        // A new list for each invocation, so every collection starts with no active interactions.
        val list = mutableListOf<getCameraInfo>()
        source.write().collect(
            `CameraAccessExceptionCompat$1$write`(list, out)
        )
    }
}
