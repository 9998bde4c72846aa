/*
 * A suspend lambda that collects a MutableInteractionSource through the press-tracking collector,
 * writing the pressed state into out for as long as collection runs.
 */
package o

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class `CameraAccessExceptionCompat$1`(
    private val source: MutableInteractionSource,
    private val out: MutableState<Boolean>,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<in `CameraAccessExceptionCompat$1`>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A new list per invocation, so presses from an earlier run are not carried over.
        val list = mutableListOf<Interaction>()
        source.interactions.collect(
            `CameraAccessExceptionCompat$1$write`(list, out)
        )
    }
}
