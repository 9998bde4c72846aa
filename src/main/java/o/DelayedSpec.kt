package o

import androidx.compose.animation.core.AnimationVector as getHorizontalMargins

// Holds the initial value until the delay has passed, then jumps to the target value.
class getSubtitle<V : getHorizontalMargins>(private val delayMillis: Int = 0) : getMenu<V> {

    override fun read(): Boolean = false

    override fun RemoteActionCompatParcelizer(): Int = delayMillis

    /**
     * Example: delayMillis 300 gives a cutoff of 300_000_000 ns, before which the initial value
     * holds.
     */
    override fun IconCompatParcelizer(playTimeNanos: Long, initialValue: V, targetValue: V, initialVelocity: V) =
        if (playTimeNanos < delayMillis * 1_000_000L) initialValue else targetValue

    override fun IconCompatParcelizer(): Int = 0

    /**
     * The value only jumps, so the velocity stays the initial velocity.
     */
    override fun write(playTimeNanos: Long, initialValue: V, targetValue: V, initialVelocity: V): V = initialVelocity
}
