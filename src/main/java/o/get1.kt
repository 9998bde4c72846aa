/*
 * Adds a ValueElement named "bringRectangleOnScreenRequester" that holds the captured requester to
 * a list reached through the given InspectorInfo, and changes nothing else.
 */
package o

import androidx.compose.ui.platform.InspectorInfo
import androidx.compose.ui.platform.ValueElement
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class `get$1`(private val requester: BringRectangleOnScreenRequester) :
    Lambda<Unit>(1), Function1<InspectorInfo, Unit> {

    override fun invoke(info: InspectorInfo): Unit {
        info.RemoteActionCompatParcelizer.RemoteActionCompatParcelizer.add(
            ValueElement("bringRectangleOnScreenRequester", requester)
        )
    }
}
