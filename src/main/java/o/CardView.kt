/*
 * Singleton implementing `access$101`; its initializer runs once, on first access.
 */
package o

internal object CardView : `access$101` {
    init {
        emptyList<Any>()
    }
}
