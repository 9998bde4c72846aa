/*
 * Drives a set of Compose animations from the frame clock. While running, or while its flag is
 * set, the composable launches an effect that calls write on every frame. write measures play time
 * from the first frame ever seen and advances each unfinished animation, whose value lives in a
 * snapshot state. It then updates isRunning, and that change lets recomposition drop the effect
 * once everything has finished.
 */
package o

import androidx.compose.animation.core.AnimationVector as getHorizontalMargins
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.TargetBasedAnimation
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.withInfiniteAnimationFrameNanos
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collection.MutableVector
import androidx.compose.runtime.collection.mutableVectorOf
import androidx.compose.runtime.mutableStateOf

class collapseActionView
{
    @JvmField
    val read: MutableVector<write<*, *>> = mutableVectorOf()

    @JvmField
    val AudioAttributesCompatParcelizer: MutableState<Boolean> = mutableStateOf(false)
    // Long.MIN_VALUE marks that no frame has been seen yet. Once set, it is never reset.
    private var startTime: Long = Long.MIN_VALUE
    private val isRunning: MutableState<Boolean> = mutableStateOf(true)

    @Composable
    fun RemoteActionCompatParcelizer()
    {
        // Both states are read during composition, so a change in either recomposes this code.
        // When both are false, the effect leaves composition and is cancelled.
        if (this.isRunning.value || this.AudioAttributesCompatParcelizer.value)
        {
            LaunchedEffect(this) {
                // Advance the animations on every frame
                while (true)
                {
                    withInfiniteAnimationFrameNanos { frameTime: Long -> collapseActionView.write(this@collapseActionView, frameTime) }
                }
            }
        }
    }

    companion object
    {
        const val IconCompatParcelizer: Int = 8

        // Moves every unfinished animation to the given frame time
        @JvmStatic
        fun write(view: collapseActionView, frameTime: Long)
        {
            if (view.startTime == Long.MIN_VALUE)
            {
                view.startTime = frameTime
            }
            val startTime: Long = view.startTime
            val animations = view.read
            // With an empty vector, allFinished stays true and isRunning becomes false.
            val size: Int = animations.size
            var allFinished = true
            if (size > 0)
            {
                var index = 0
                do
                {
                    val animation = animations[index]
                    if (!animation.AudioAttributesCompatParcelizer)
                    {
                        // Example: startTime is 1,000,000 and frameTime is 5,000,000, so playTime
                        // is 4,000,000 ns.
                        val playTime: Long = frameTime - startTime
                        view.AudioAttributesCompatParcelizer.value = false
                        // A restart flag rebases the animation. Its start offset becomes the
                        // current playTime, so elapsed is 0 on this frame and 1,000,000 one
                        // millisecond later.
                        if (animation.`MediaBrowserCompat$CustomActionResultReceiver`)
                        {
                            animation.`MediaBrowserCompat$CustomActionResultReceiver` = false
                            animation.write = playTime
                        }
                        val elapsed: Long = playTime - animation.write
                        animation.onPlayTime(elapsed)
                    }
                    if (!animation.AudioAttributesCompatParcelizer)
                    {
                        allFinished = false
                    }
                } while (++index < size)
            }
            view.isRunning.value = !allFinished
        }

        @JvmStatic
        fun IconCompatParcelizer(view: collapseActionView, refreshing: Boolean)
        {
            view.AudioAttributesCompatParcelizer.value = true
        }
    }

    // A State whose value follows a TargetBasedAnimation built once from the constructor's spec,
    // converter, initial value and target. Later changes to those fields do not change the
    // animation unless the animation field itself is replaced.
    inner class write<T, V : getHorizontalMargins>(
        read: T,
        targetValue: T,
        typeConverter: getContentInsetStartWithNavigation<T, V>,
        animationSpec: AnimationSpec<T>
    ) : State<T>
    {
        @JvmField
        var AudioAttributesCompatParcelizer: Boolean = false

        @JvmField
        var `MediaBrowserCompat$CustomActionResultReceiver`: Boolean = false

        /**
         * The playTime at which this animation last restarted. write subtracts it to get the
         * animation's own elapsed nanoseconds.
         */
        internal var write: Long = 0

        @JvmField
        var read: T = read

        @JvmField
        var `MediaBrowserCompat$ItemReceiver`: T = targetValue

        @JvmField
        val AudioAttributesImplApi21Parcelizer: getContentInsetStartWithNavigation<T, V> = typeConverter

        @JvmField
        var RemoteActionCompatParcelizer: AnimationSpec<T> = animationSpec

        internal val AudioAttributesImplApi26Parcelizer: MutableState<T> = mutableStateOf(read)

        @JvmField
        var IconCompatParcelizer: TargetBasedAnimation<T, V> = TargetBasedAnimation(
            RemoteActionCompatParcelizer,
            TwoWayConverter(typeConverter.AudioAttributesCompatParcelizer(), typeConverter.read()),
            this.read,
            `MediaBrowserCompat$ItemReceiver`
        )

        override val value: T
            get() = AudioAttributesImplApi26Parcelizer.value

        /** Sets the value at the given play time and marks the animation finished once past its end. */
        internal fun onPlayTime(playTime: Long)
        {
            AudioAttributesImplApi26Parcelizer.value = IconCompatParcelizer.getValueFromNanos(playTime)
            AudioAttributesCompatParcelizer = IconCompatParcelizer.isFinishedFromNanos(playTime)
        }
    }
}
