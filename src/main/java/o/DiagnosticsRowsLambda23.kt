/*
 * Writes skipUTF8BOM of the state's value and the received flag to the dispatcher.
 */
package o

class `reportUnexpectedEOF$23`(private val dispatcher: ByteSourceJsonBootstrapper, private val state: reportStrangeStream) : Function1<Boolean, Unit> {
    operator override fun invoke(it: Boolean) {
        dispatcher.write(skipUTF8BOM(state.read(), it))
    }
}
