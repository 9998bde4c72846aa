/*
 * Holds a 16-slot list of requester elements and, on request, resolves a LayoutNode for each
 * element and passes it to the padding helper. With no elements, it throws with setup hints
 * instead. The companion holds one eagerly created shared instance.
 */
package o

import androidx.compose.ui.node.LayoutNode

class `OffsetPxModifier$measure$1` {
    @JvmField
    val IconCompatParcelizer = `BringIntoViewResponder$bringIntoView$2$1`(arrayOfNulls<`SnackbarHostKt$FadeInFadeOutWithScale$1$1$1$1`>(16))


    fun AudioAttributesCompatParcelizer() {
        // read serves as the element count here and in the loop below, so zero stored elements
        // ends in the exception.
        if (IconCompatParcelizer.read == 0) {
            throw IllegalStateException(
                "\n   FocusRequester is not initialized. Here are some possible fixes:\n\n   1. Remember the FocusRequester: val focusRequester = remember { FocusRequester() }\n   2. Did you forget to add a Modifier.focusRequester() ?\n   3. Are you attempting to request focus during composition? Focus requests should be made in\n   response to some event. Eg Modifier.clickable { focusRequester.requestFocus() }\n"
            )
        }

        val requesters = IconCompatParcelizer
        val size = requesters.read
        if (size > 0) {
            val items = requesters.IconCompatParcelizer
            var i = 0
            // The do-while runs at least once, which is safe only because size > 0 was checked
            // first.
            do {
                val focusRequester = items[i] as `SnackbarHostKt$FadeInFadeOutWithScale$1$1$1$1`
                // If the element's own lookup returns null, a node is searched from its
                // MediaMetadataCompat with a fresh 16-slot list; a node still null is skipped.
                val node = focusRequester.AudioAttributesCompatParcelizer(false)
                    ?: AudioAttributesImplBaseParcelizer.write(focusRequester.MediaMetadataCompat, `BringIntoViewResponder$bringIntoView$2$1`<LayoutNode>(arrayOfNulls(16)), false)

                if (node != null) {
                    `PaddingKt$padding_qDBjuR0$$inlined$debugInspectorInfo$1`.write(node)
                }
            } while (++i < size)
        }
    }

    companion object {
        /**
         * Created when the companion loads; write() always returns this same instance.
         */
        private val instance = `OffsetPxModifier$measure$1`()

        @JvmStatic
        fun write(): `OffsetPxModifier$measure$1` {
            return instance
        }
    }
}
