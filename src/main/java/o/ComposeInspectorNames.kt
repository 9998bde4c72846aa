package o

import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.ValueElement
import androidx.compose.ui.platform.ValueElementSequence

/** Compose UI's inspector value element (a name and a value) under the name the copies use. */
typealias `TouchTargetKt$minimumTouchTargetSize$2` = ValueElement

/** The requester that o/get1.kt's inspector records as "bringRectangleOnScreenRequester". */
typealias `LongPressTextDragObserverKt$detectDragGesturesAfterLongPressWithObserver$5` = BringRectangleOnScreenRequester

/** InspectorInfo's properties, and their list of elements, as the copies reach them. */
val InspectorInfo.RemoteActionCompatParcelizer: ValueElementSequence get() = properties

val ValueElementSequence.RemoteActionCompatParcelizer: ValueElementSequence get() = this

/** Adds an element to the properties (the served set(name, value) adds one). */
fun ValueElementSequence.add(element: ValueElement): Boolean {
    set(element.name, element.value)
    return true
}
