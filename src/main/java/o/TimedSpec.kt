package o

import androidx.compose.animation.core.AnimationVector as getHorizontalMargins
import androidx.compose.animation.core.VectorizedFloatAnimationSpec
import androidx.compose.animation.core.FloatAnimationSpec

/**
 * Animation spec with a fixed duration, a start delay and an easing.
 */
class TimedSpec<V : getHorizontalMargins> constructor(
  /** The total length of the animation. Not including [delayMillis]. */
  private val durationMillis: Int = 300,
  /** The amount of time in milliseconds to wait before starting the animation. */
  private val delayMillis: Int = 0,
  /** The [_constructError] to be used for the animation. */
  private val easing: _constructError = postShowOverflowMenu.IconCompatParcelizer()
) : getMenu<V> {

  /**
   * Built once at construction, so duration, delay and easing stay fixed; both value methods below
   * delegate to it.
   */
  private val vectorized: VectorizedFloatAnimationSpec<V> =
    VectorizedFloatAnimationSpec(SizeMode(durationMillis, delayMillis, easing) as FloatAnimationSpec)

  /**
   * Reports the duration alone; the delay is reported separately below.
   */
  override fun IconCompatParcelizer(): Int = durationMillis

  override fun RemoteActionCompatParcelizer(): Int = delayMillis

  override fun IconCompatParcelizer(
    playTimeNanos: Long,
    initialValue: V,
    targetValue: V,
    initialVelocity: V
  ): V = vectorized.getValueFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)

  override fun write(
    playTimeNanos: Long,
    initialValue: V,
    targetValue: V,
    initialVelocity: V
  ): V = vectorized.getVelocityFromNanos(playTimeNanos, initialValue, targetValue, initialVelocity)
}
