// Stand-in for the animation library's duration-based vectorized spec (the served one names its
// members otherwise); written from the copies' overrides in o/DelayedSpec.kt and o/TimedSpec.kt.
package o

import androidx.compose.animation.core.AnimationVector

interface getMenu<V : AnimationVector> : getCurrentContentInsetEnd<V> {
    /** The duration in milliseconds. */
    fun IconCompatParcelizer(): Int

    /** The delay in milliseconds. */
    fun RemoteActionCompatParcelizer(): Int

    override fun read(): Boolean = false

    override fun IconCompatParcelizer(initialValue: V, targetValue: V, initialVelocity: V): Long =
        (RemoteActionCompatParcelizer() + IconCompatParcelizer()) * 1_000_000L

    override fun read(initialValue: V, targetValue: V, initialVelocity: V): V =
        getCurrentContentInsetEnd.RemoteActionCompatParcelizer.write(this, initialValue, targetValue, initialVelocity)
}
