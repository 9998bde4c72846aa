/*
 * Toggles a switch row by passing the callback the inverse of the state's current flag.
 */
package o

class `reportUnexpectedEOF$4`(private val callback: Function1<Boolean, Unit>, private val state: reportStrangeStream.IconCompatParcelizer) : Function0<Unit> {
    operator override fun invoke() {
        callback(!state.AudioAttributesCompatParcelizer)
    }
}
