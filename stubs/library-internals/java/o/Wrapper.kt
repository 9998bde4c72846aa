// Stand-in for the lock-free linked list's internal "removed" mark of kotlinx.coroutines, as o/Sentinels.kt names it:
// a next-pointer wrapping the node that follows a removed one; unwrap() reads its value. Written from that use.
package o

class Wrapper(@JvmField val value: Value) {
    override fun toString() = "Removed[$value]"
}
