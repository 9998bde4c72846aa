// Stand-in for a library type whose nested class is the value of the shared composition local in
// o/showOverflowMenu.kt (a new one per default read); the copies use both only as types.
package o

interface `SizeModifier$measure$1` {
    /** The local's value: built with no arguments, nothing read from it. */
    class RemoteActionCompatParcelizer
}
