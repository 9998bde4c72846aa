/*
 * Adapts a Boolean callback into a no-argument function that always passes false.
 */
package o

class ScaffoldScaffoldChild1111(private val callback: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() {
        this.callback.invoke(false)
    }
}
