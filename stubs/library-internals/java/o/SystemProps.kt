// Stand-in for kotlinx.coroutines' internal system-property reader as o/MainDispatcherLoader.kt calls it
// (SystemProps.get(name)); hands on to the systemProp stand-in beside it.
package o

object SystemProps {
    /** The system property's value, or null when it is unset. */
    @JvmStatic
    fun get(name: String): String? = systemProp(name)
}
