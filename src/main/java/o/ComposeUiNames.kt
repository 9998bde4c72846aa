package o

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.ValueElement
import androidx.compose.ui.platform.ValueElementSequence
import androidx.compose.ui.input.key.type

/** Modifier.then under the name the code uses. */
fun Modifier.RemoteActionCompatParcelizer(other: Modifier): Modifier = then(other)

/** InspectorInfo's properties, and their list of elements, as the copies reach them. */
val InspectorInfo.RemoteActionCompatParcelizer: ValueElementSequence get() = properties

val ValueElementSequence.RemoteActionCompatParcelizer: ValueElementSequence get() = this

/** Adds an element to the properties (the served set(name, value) adds one). */
fun ValueElementSequence.add(element: ValueElement): Boolean {
    set(element.name, element.value)
    return true
}

/** Compose's IntOffset's companion as the copies read it. */
val androidx.compose.ui.unit.IntOffset.Companion.read: androidx.compose.ui.unit.IntOffset.Companion get() = this

/** Compose UI's key event type's KeyDown and its comparison, under the names o/getTitleTextView.kt uses. */
fun androidx.compose.ui.input.key.KeyEventType.Companion.RemoteActionCompatParcelizer(): androidx.compose.ui.input.key.KeyEventType = KeyDown

fun androidx.compose.ui.input.key.KeyEventType.Companion.RemoteActionCompatParcelizer(
    a: androidx.compose.ui.input.key.KeyEventType, b: androidx.compose.ui.input.key.KeyEventType
): Boolean = a == b

/** The type of an Android key event as compose UI reads it (KeyEvent_androidKt's type), as o/getTitleTextView.kt calls it. */
fun AudioAttributesImplBaseParcelizer.read(keyEvent: android.view.KeyEvent): androidx.compose.ui.input.key.KeyEventType =
    androidx.compose.ui.input.key.KeyEvent(keyEvent).type

/** Compose UI's Key's key code from a packed Long, under the name o/getTitleTextView.kt uses. */
fun androidx.compose.ui.input.key.Key.Companion.write(keyCode: Long): Long = androidx.compose.ui.input.key.Key(keyCode).keyCode
