/*
 * Builds and caches a drawing indication from an interaction source inside a composition. read
 * first gets three remembered boolean states for pressed, hovered and focused, each handed with
 * the source to `FocusableKt$focusable$2$2`.write. It then reuses or rebuilds an
 * InteractionStateIndication that holds those states. That indication reads the states at draw
 * time and paints a translucent overlay. Each composer.read(key) here is closed by a later
 * `MediaBrowserCompat$CustomActionResultReceiver`() call on the same composer, and those pairs
 * must stay balanced and in order.
 */
package o

import androidx.compose.ui.graphics.Color
import o.InteractionNames as PreferenceGroup
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.runtime.State

object getTitleMarginTop : getCurrentToken {
    @JvmField
    val AudioAttributesCompatParcelizer: getTitleMarginTop = this

    /**
     * The three helper calls run on every pass, before the cached indication is checked, so their
     * remembered slots are visited in the same order each time.
     */
    override fun read(interactionSource: PreferenceGroup.AudioAttributesCompatParcelizer, composer: `ClickableKt$clickable$4$gesture$1$2`): getCurrentName {
        val indication: InteractionStateIndication
        composer.read(1543446324)
        val isPressed = rememberPressedState(interactionSource, composer)
        val isHovered = rememberHoveredState(interactionSource, composer)
        val isFocused = rememberFocusedState(interactionSource, composer)
        composer.read(-3686930)
        val invalid = composer.read(interactionSource)
        val rememberedValue = composer.`MediaSessionCompat$QueueItem`()
        // On the first pass the slot holds the sentinel from
        // `ClickableKt$clickable$4$gesture$1$2`.write.IconCompatParcelizer(), so a new indication
        // is built and stored with composer.AudioAttributesCompatParcelizer. Later passes reuse
        // the stored one unless composer.read(interactionSource) returned true.
        if (invalid || rememberedValue === `ClickableKt$clickable$4$gesture$1$2`.write.IconCompatParcelizer()) {
            indication = InteractionStateIndication(isPressed, isHovered, isFocused)
            composer.AudioAttributesCompatParcelizer(indication)
        } else {
            indication = rememberedValue as InteractionStateIndication
        }
        // These two closing calls match the two keyed composer.read calls above, innermost first;
        // dropping or reordering either one breaks that pairing.
        composer.`MediaBrowserCompat$CustomActionResultReceiver`()
        composer.`MediaBrowserCompat$CustomActionResultReceiver`()
        return indication
    }

    @Suppress("UNCHECKED_CAST")
    private fun rememberPressedState(interactionSource: PreferenceGroup.AudioAttributesCompatParcelizer, composer: `ClickableKt$clickable$4$gesture$1$2`): State<Boolean> {
        // Each state helper opens its own keyed block, gets a remembered false state, and passes
        // the source, an object built from the source and that state, and the composer to
        // `FocusableKt$focusable$2$2`.write. The three helpers differ only in the key and in that
        // object's class.
        composer.read(1714643901)
        val isPressed = rememberFalseState(composer)
        `FocusableKt$focusable$2$2`.write(interactionSource, `CameraAccessExceptionCompat$1`(interactionSource, isPressed, null), composer)
        composer.`MediaBrowserCompat$CustomActionResultReceiver`()
        // This is an unchecked generic cast from MutableState to the type
        // InteractionStateIndication reads.
        return isPressed as State<Boolean>
    }

    @Suppress("UNCHECKED_CAST")
    private fun rememberHoveredState(interactionSource: PreferenceGroup.AudioAttributesCompatParcelizer, composer: `ClickableKt$clickable$4$gesture$1$2`): State<Boolean> {
        composer.read(-942251217)
        val isHovered = rememberFalseState(composer)
        `FocusableKt$focusable$2$2`.write(interactionSource, `CaptureSession$State$1`(interactionSource, isHovered, null), composer)
        composer.`MediaBrowserCompat$CustomActionResultReceiver`()
        return isHovered as State<Boolean>
    }

    @Suppress("UNCHECKED_CAST")
    private fun rememberFocusedState(interactionSource: PreferenceGroup.AudioAttributesCompatParcelizer, composer: `ClickableKt$clickable$4$gesture$1$2`): State<Boolean> {
        composer.read(1885674511)
        val isFocused = rememberFalseState(composer)
        `FocusableKt$focusable$2$2`.write(interactionSource, `values$1`(interactionSource, isFocused, null), composer)
        composer.`MediaBrowserCompat$CustomActionResultReceiver`()
        return isFocused as State<Boolean>
    }

    // Remembers a mutable state that starts out as false.
    @Suppress("UNCHECKED_CAST")
    private fun rememberFalseState(composer: `ClickableKt$clickable$4$gesture$1$2`): androidx.compose.runtime.MutableState<Boolean> {
        composer.read(-3687241)
        var value = composer.`MediaSessionCompat$QueueItem`()
        // Unlike read, this has no key check, so once the state is stored it is reused for as long
        // as its slot lasts and is never reset to false here.
        if (value === `ClickableKt$clickable$4$gesture$1$2`.write.IconCompatParcelizer()) {
            value = AudioAttributesImplBaseParcelizer.AudioAttributesCompatParcelizer(false, null as SnapshotMutationPolicy<Boolean>?)
            composer.AudioAttributesCompatParcelizer(value)
        }
        composer.`MediaBrowserCompat$CustomActionResultReceiver`()
        return value as androidx.compose.runtime.MutableState<Boolean>
    }

    private class InteractionStateIndication(private val isPressed: State<Boolean>, private val isHovered: State<Boolean>, private val isFocused: State<Boolean>) : getCurrentName {
        override fun IconCompatParcelizer(contentDrawScope: ContentDrawScope) {
            contentDrawScope.`MediaBrowserCompat$CustomActionResultReceiver`()
            // Pressed draws a stronger overlay than hovered or focused
            if (isPressed.AudioAttributesCompatParcelizer()) {
                val drawScope = contentDrawScope
                val color = Color.AudioAttributesCompatParcelizer(Color.IconCompatParcelizer(), 0.3f)
                // The overlay covers contentDrawScope.AudioAttributesImplBaseParcelizer() from
                // offset 0L. The 0.3f here against 0.1f below is the only difference between the
                // two draw calls.
                `BringRectangleOnScreen_androidKt$bringRectangleOnScreenRequester$2$1`.read.read(drawScope, color, 0L, contentDrawScope.AudioAttributesImplBaseParcelizer(), 0.0f, null, null, 0, 122, null)
            } else {
                // This branch runs only when not pressed. Hovered and focused share one lighter
                // overlay, and with all three false nothing is drawn over the content.
                if (isHovered.AudioAttributesCompatParcelizer() || isFocused.AudioAttributesCompatParcelizer()) {
                    val drawScope = contentDrawScope
                    val color = Color.AudioAttributesCompatParcelizer(Color.IconCompatParcelizer(), 0.1f)
                    `BringRectangleOnScreen_androidKt$bringRectangleOnScreenRequester$2$1`.read.read(drawScope, color, 0L, contentDrawScope.AudioAttributesImplBaseParcelizer(), 0.0f, null, null, 0, 122, null)
                }
            }
        }
    }
}
