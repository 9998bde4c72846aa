/*
 * Keeps three float Animatables, a signal and two flags, and orders one animation run over them.
 * The suspend method hands three coroutine bodies to a block, one of which drives read toward
 * 1.0f. After that block returns, it sets startedState, suspends on signal, then drives write
 * toward 0.0f in a second block.
 */
package o

import androidx.compose.ui.geometry.Offset
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope

class `VectorConvertersKt$SizeToVector$2` private constructor(internal var weight: Offset?, internal val threshold: Float, internal val enabled: Boolean) {
    internal var startValue: Float? = null
    internal var targetValue: Float? = null
    internal var targetWeight: Offset? = null
    /**
     * Each Animatable starts at 0.0f with 0.01f as its visibility threshold, so values nearer than
     * that to the target count as settled.
     */
    @JvmField val write: Animatable<Float, AnimationVector1D> = Animatable(0.0f, getCurrentContentInsetStart.read(Float.Companion), 0.01f)
    @JvmField val RemoteActionCompatParcelizer: Animatable<Float, AnimationVector1D> = Animatable(0.0f, getCurrentContentInsetStart.read(Float.Companion), 0.01f)
    @JvmField val read: Animatable<Float, AnimationVector1D> = Animatable(0.0f, getCurrentContentInsetStart.read(Float.Companion), 0.01f)
    /**
     * This class waits on this between its two animation blocks.
     */
    internal val signal: reportBadDefinition<Unit> = setAttribute<Unit>(null)
    /**
     * Both flags start false; this class sets only startedState.
     */
    internal val startedState = AudioAttributesImplBaseParcelizer.AudioAttributesCompatParcelizer(false, null)
    internal val finishedState = AudioAttributesImplBaseParcelizer.AudioAttributesCompatParcelizer(false, null)

    // The trailing marker argument is not used.
    constructor(weight: Offset?, threshold: Float, enabled: Boolean, marker: Byte) : this(weight, threshold, enabled)

    // Runs the opening animations, flags the start, waits for the signal, then animates write back to 0.
    suspend fun RemoteActionCompatParcelizer() {
        AudioAttributesImplBaseParcelizer.RemoteActionCompatParcelizer {
            ParcelableVolumeInfo.read(this, null, null, `VectorConvertersKt$SizeToVector$2$2$1`(this@`VectorConvertersKt$SizeToVector$2`, null) as suspend CoroutineScope.() -> Unit, 3);
            ParcelableVolumeInfo.read(this, null, null, `VectorConvertersKt$SizeToVector$2$2$2`(this@`VectorConvertersKt$SizeToVector$2`, null) as suspend CoroutineScope.() -> Unit, 3);
            // The first two bodies are separate classes given this instance and null, while this
            // one is inline and sends read to 1.0f with 225 in the built argument.
            ParcelableVolumeInfo.read(this, null, null, {
                // This call gets the raw continuation and either returns a result at once or
                // suspends here.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    // the last argument marks the two null arguments as defaulted
                    Animatable.read(
                        this@`VectorConvertersKt$SizeToVector$2`.read,
                        1.0f,
                        AudioAttributesImplBaseParcelizer.IconCompatParcelizer(225, 0, postShowOverflowMenu.write(), 2),
                        null, null, continuation, 12
                    )
                }
            }, 3)
        };
        startedState.write(true);
        // The second block starts only after this returns, so write keeps its value until then.
        signal.IconCompatParcelizer()
        AudioAttributesImplBaseParcelizer.RemoteActionCompatParcelizer {
            ParcelableVolumeInfo.read(this, null, null, {
                // This has the same shape as the read animation, but sends write to 0.0f with 150
                // in place of 225.
                suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                    Animatable.read(
                        this@`VectorConvertersKt$SizeToVector$2`.write,
                        0.0f,
                        AudioAttributesImplBaseParcelizer.IconCompatParcelizer(150, 0, postShowOverflowMenu.write(), 2),
                        null, null, continuation, 12
                    )
                }
            }, 3)
        }
    }
}
