/*
 * No-argument wrapper that calls the Boolean callback with the value fixed at construction.
 */
package o

class ScaffoldScaffoldChild1114(private val callback: (Boolean) -> Unit, private val value: Boolean) : () -> Unit {
    override fun invoke() {
        this.callback.invoke(value)
    }
}
