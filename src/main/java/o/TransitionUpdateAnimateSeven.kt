/*
 * Suspending block that animates a float Animatable toward 1.0 when enabled and 0.8 otherwise,
 * using the stored spec. invoke copies the block through create, so every run starts from label 0.
 * invokeSuspend then steps through the labels as animateTo suspends and resumes. Nothing runs
 * after the animation, and the block simply returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package o

import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.AnimationSpec

class `TransitionKt$updateTransition$2$7` internal constructor(
    private val animation: Animatable<Float, AnimationVector1D>,
    private val enabled: Boolean,
    private val spec: AnimationSpec<Float>,
    p3: Continuation<Any?>?
) : SuspendLambda(2, p3), Function2<Any?, Any?, Any?> {
    /**
     * Resume point: 0 before the first step and 1 while waiting on animateTo; any other value
     * means resume came without invoke.
     */
    private var label: Int
    
    init {
        this.label = 0
    }
    
    public override operator fun invoke(p0: Any?, p1: Any?): Any? = (create(p0, p1 as Continuation<*>) as `TransitionKt$updateTransition$2$7`).invokeSuspend(Result.success(Unit))
    
    public override fun invokeSuspend(p0: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                p0.getOrThrow()
                val target = if (this.enabled) {
                    1.0f
                }
                else {
                    0.8f
                }
                // Set before animateTo so that a suspended run resumes into branch 1.
                this.label = 1
                if (animateTo(this.animation, target, this.spec, null, null, this, 12) === suspended) {
                    return suspended
                }
            }
            1 -> {
                // Rethrows any failure the animation resumed with instead of returning Unit.
                p0.getOrThrow()
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        return Unit
    }
    
    public override fun create(p0: Any?, p1: Continuation<*>): Continuation<Unit> = `TransitionKt$updateTransition$2$7`(this.animation, this.enabled, this.spec, p1 as Continuation<Any?>) as Continuation<Unit>
}
