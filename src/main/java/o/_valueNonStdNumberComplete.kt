/*
 * Holds a picture-in-picture duration, state and optional analytics parameters, and prints them
 * under the name PipProperty.
 */
package o

import com.prirero.android.utils.analytics.events.PictureInPictureEvent

data class _valueNonStdNumberComplete(
    var duration: Long = 0,
    var state: PictureInPictureEvent.State,
    var analyticsParams: Map<String, Any>? = null,
) : ByteQuadsCanonicalizer() {

    override fun toString(): String =
        "PipProperty(duration=$duration, state=$state, analyticsParams=$analyticsParams)"

    class Holder {
        var value: Int = 0
        var count: Int = 0

        private constructor()

        /**
         * The public constructor also sets count to 4; the private one leaves both fields at 0.
         */
        constructor(value: Int) {
            this.value = value
            count = 4
        }
    }
}
