/*
 * Suspending block that animates a float Animatable to 1.0 when enabled or 0.0 otherwise, using
 * the stored spec, and then calls onEnd. invoke copies the block through create, so each run
 * starts at label 0. onEnd runs on both paths: when animateTo finishes without suspending, and
 * after it resumes into label 1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package o

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationSpec

class `TransitionKt$updateTransition$2$6` internal constructor(
    private val animation: Animatable<Float, AnimationVector1D>,
    private val enabled: Boolean,
    private val spec: AnimationSpec<Float>,
    private val onEnd: Function0<Unit>,
    p5: Continuation<Any?>?
) : SuspendLambda(2, p5), Function2<Any?, Any?, Any?> {
    /**
     * Resume point: 0 before the animation starts and 1 while animateTo is pending.
     */
    private var label: Int
    
    init {
        this.label = 0
    }
    
    public override operator fun invoke(p0: Any?, p1: Any?): Any? = (create(p0, p1 as Continuation<*>) as `TransitionKt$updateTransition$2$6`).invokeSuspend(Result.success(Unit))
    
    public override fun invokeSuspend(p0: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                p0.getOrThrow()
                val target = if (this.enabled) {
                    1.0f
                }
                else {
                    0.0f
                }
                // Set before the call so that a suspended run resumes into branch 1 rather than
                // starting the animation again.
                this.label = 1
                if (animateTo(this.animation, target, this.spec, null, null, this, 12) === suspended) {
                    return suspended
                }
            }
            1 -> {
                p0.getOrThrow()
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        // Skipped when getOrThrow rethrows, so a failed animation never calls onEnd.
        this.onEnd.invoke()
        return Unit
    }
    
    public override fun create(p0: Any?, p1: Continuation<*>): Continuation<Unit> = `TransitionKt$updateTransition$2$6`(this.animation, this.enabled, this.spec, this.onEnd, p1 as Continuation<Any?>) as Continuation<Unit>
}
