/*
 * Base for main coroutine dispatchers. toString names the special main dispatchers when this
 * instance is one of them, and otherwise uses the class name plus a hex identity hash.
 */
package o

abstract class MainDispatcherBase : kotlinx.coroutines.CoroutineDispatcher() {

    override fun toString(): String =
            describeSpecial() ?: "${this.javaClass.simpleName}@${Integer.toHexString(System.identityHashCode(this))}"

    protected fun describeSpecial(): String? {
        val main = introspectForBuilder.RemoteActionCompatParcelizer()
        if (this === main) return "Dispatchers.Main"
        // If immediate throws UnsupportedOperationException, there is no immediate dispatcher to
        // match, so the method returns null.
        val immediate = try {
            (main as kotlinx.coroutines.MainCoroutineDispatcher).immediate
        } catch (e: UnsupportedOperationException) {
            null
        }
        if (this === immediate) return "Dispatchers.Main.immediate"
        return null
    }

    abstract fun immediate(): MainDispatcherBase
}
