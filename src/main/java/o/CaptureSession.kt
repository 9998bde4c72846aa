package o

import androidx.preference.PreferenceGroup

interface CaptureSession {
    class State : onLayout
}

// Sets the target to true while any added event has not yet been removed by its matching end event.
internal fun trackPendingEvents(
    eventSource: PreferenceGroup.AudioAttributesCompatParcelizer,
    collector: `HoverableKt$hoverable$2`<Boolean>
): suspend findCoercionFromBlankString.() -> Unit = {
    val list = ArrayList<getCameraInfo>()
    val events = eventSource.write()
    events.collect(object : _narrow<getCameraInfo> {
        override suspend fun emit(value: getCameraInfo) {

   if (value is `Camera2Config$DefaultProvider`.RemoteActionCompatParcelizer) {
       list.add(value)
   } else if (value is `Camera2Config$DefaultProvider`.IconCompatParcelizer) {
       // Removes one equal occurrence, so each added event needs its own end event; an end event
       // with no matching start leaves the list unchanged.
       list.remove(value.RemoteActionCompatParcelizer)
   }
            // Emitted after every event, unrelated ones too, so the same value can repeat.
            collector.write(list.isNotEmpty())
        }
    })
}
