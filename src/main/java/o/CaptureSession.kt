/*
 * A suspend block built by trackPendingEvents collects hover interactions, holding each Enter in a
 * list until its Exit arrives, and writes whether any remain into the boolean state after every
 * event. It must be launched in a coroutine and keeps collecting until that coroutine is
 * cancelled.
 */
package o

import androidx.camera.core.impl.Quirk
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

interface CaptureSession {
    class State : Quirk
}

// Sets the target to true while any added event has not yet been removed by its matching end event.
internal fun trackPendingEvents(
    eventSource: MutableInteractionSource,
    collector: MutableState<Boolean>
): suspend CoroutineScope.() -> Unit = {
    val list = ArrayList<Interaction>()
    val events = eventSource.interactions
    events.collect(object : FlowCollector<Interaction> {
        override suspend fun emit(value: Interaction) {

   if (value is HoverInteraction.Enter) {
       list.add(value)
   } else if (value is HoverInteraction.Exit) {
       // An Exit whose Enter was never recorded leaves the list unchanged.
       list.remove(value.enter)
   }
            collector.value = list.isNotEmpty()
        }
    })
}
