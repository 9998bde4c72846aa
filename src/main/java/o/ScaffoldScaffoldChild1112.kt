/*
 * Adapts a Boolean callback into a no-argument function passing the constructor-captured value.
 */
package o

class ScaffoldScaffoldChild1112(private val callback: (Boolean) -> Unit, private val value: Boolean) : () -> Unit {
    override fun invoke() {
        this.callback.invoke(value)
    }
}
