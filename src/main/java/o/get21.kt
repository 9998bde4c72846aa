/*
 * Supplies an effect body that stores the view in the requester's AudioAttributesCompatParcelizer
 * field. It returns a handle whose write() sets that field back to null. The two steps must stay
 * paired so that the requester does not keep the view after write() runs.
 */
package o

import android.view.View
import kotlin.jvm.internal.Lambda
import androidx.compose.runtime.DisposableEffectScope

internal class `get$2$1`(
    private val requester: BringRectangleOnScreenRequester,
    private val view: View
) : Lambda<`MenuKt$DropdownMenuContent$2`.RemoteActionCompatParcelizer>(1),
    Function1<DisposableEffectScope, `MenuKt$DropdownMenuContent$2`.RemoteActionCompatParcelizer> {

    /** Detaches the view from the requester. */
    class RemoteActionCompatParcelizer(
        private val requester: BringRectangleOnScreenRequester
    ) : `MenuKt$DropdownMenuContent$2`.RemoteActionCompatParcelizer {

        override fun write() {
            // Clears the field unconditionally, even if another view was stored after this handle
            // was created.
            requester.AudioAttributesCompatParcelizer = null
        }
    }

    override fun invoke(effectScope: DisposableEffectScope): `MenuKt$DropdownMenuContent$2`.RemoteActionCompatParcelizer {
        requester.AudioAttributesCompatParcelizer = view
        return RemoteActionCompatParcelizer(requester)
    }
}
