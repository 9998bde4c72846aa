/*
 * Turns a Boolean callback into a no-argument function that passes the Boolean given at
 * construction.
 */
package o

class ScaffoldScaffoldChild1113(private val callback: (Boolean) -> Unit, private val value: Boolean) : () -> Unit {
    override fun invoke() {
        this.callback.invoke(value)
    }
}
