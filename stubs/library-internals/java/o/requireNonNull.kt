// Stand-in for the mutex's internal "empty" state of kotlinx.coroutines as o/textValue.kt builds it
// (requireNonNull(LOCKED), requireNonNull(UNLOCKED)): a state with no waiters, holding the lock owner or the unlocked mark.
package o

class requireNonNull(@JvmField val locked: Any) {
    override fun toString() = "Empty[$locked]"
}
