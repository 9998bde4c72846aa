/*
 * Writes a DropdownSelectedIntent of the state's value and the received string to the dispatcher.
 */
package o

class `reportUnexpectedEOF$22`(private val dispatcher: ByteSourceJsonBootstrapper, private val state: reportStrangeStream) : Function1<String, Unit> {
    operator override fun invoke(it: String) {
        dispatcher.write(DropdownSelectedIntent(state.read(), it))
    }
}
