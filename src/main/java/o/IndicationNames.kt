@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import androidx.compose.foundation.IndicationBridge
import androidx.compose.foundation.interaction.FocusInteractionBridge
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.MutableState
import androidx.compose.ui.draw.DrawModifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Compose foundation's indication parts under the names the indication copies use
 * (o/getTitleMarginTop.kt, o/isOverflowMenuShowPending.kt). The copies name the interaction source as a
 * nested name of a borrowed class they import under this one's name.
 */
object InteractionNames {
    typealias AudioAttributesCompatParcelizer = MutableInteractionSource
}

/** ContentDrawScope.drawContent. */
fun ContentDrawScope.`MediaBrowserCompat$CustomActionResultReceiver`() = drawContent()

/** The scope's size, packed in a Long as the compiled code hands it on. */
fun ContentDrawScope.AudioAttributesImplBaseParcelizer(): Long = size.packedValue

/** Color.Black, packed (the library's DefaultDebugIndication draws its overlay in it). */
fun Color.Companion.IconCompatParcelizer(): Long = Color.Black.value.toLong()

/** The library's IndicationModifier, which draws the instance over the content. */
fun inflateMenu(indicationInstance: getCurrentName): DrawModifier = IndicationBridge.indicationModifier(indicationInstance)

/**
 * The hover collector the copies build with a source, a state and no continuation: the built
 * trackPendingEvents (o/CaptureSession.kt) keeps the state true while a hover is open.
 */
@Suppress("UNUSED_PARAMETER")
fun `CaptureSession$State$1`(
    interactionSource: MutableInteractionSource,
    isHovered: MutableState<Boolean>,
    continuation: Continuation<*>?
): suspend CoroutineScope.() -> Unit = trackPendingEvents(interactionSource, isHovered)

/** The focus collector, built the same way: foundation's own (collectIsFocusedAsState's effect). */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun `values$1`(
    interactionSource: MutableInteractionSource,
    isFocused: MutableState<Boolean>,
    continuation: Continuation<*>?
): suspend CoroutineScope.() -> Unit =
    FocusInteractionBridge.collectIsFocused(interactionSource, isFocused) as suspend CoroutineScope.() -> Unit
