/*
 * Wraps a Throwable handler lambda as canOverrideAccessModifiers. invoke forwards the cause, and
 * toString shows the lambda's class and identity hash.
 */
package o

internal class _isCompatible(private val handler: (cause: Throwable) -> Unit) : canOverrideAccessModifiers() {

    override fun invoke(cause: Throwable) = handler.invoke(cause)

    override fun toString() = "InvokeOnCancel[${handler::class.java.simpleName}@${Integer.toHexString(System.identityHashCode(this))}]"
}
