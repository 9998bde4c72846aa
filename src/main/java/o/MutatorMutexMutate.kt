/*
 * Holds three shared tween specs for AutofillType values, returned by the three no-argument
 * accessors, and animates an Animatable toward a target. The standard and fast specs both last 120
 * and the slow one 150; the fast and slow specs share the same 0.4f, 0.6f second argument. The
 * suspend overload turns the target float into an AutofillType through AutofillType.write, then
 * either animates or snaps.
 */
package o

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.TweenSpec
import androidx.compose.foundation.interaction.Interaction

object `MutatorMutex$mutate$2` {

    /**
     * Unlike the other two specs, this one takes its second argument from
     * postShowOverflowMenu.IconCompatParcelizer() rather than from measureChildCollapseMargins.
     */
    private val standardTween: TweenSpec<AutofillType> =
        getContentInsetEndWithActions(
            120,
            postShowOverflowMenu.IconCompatParcelizer(),
            2
        )


    private val slowTween: TweenSpec<AutofillType> =
        getContentInsetEndWithActions(
            150,
            measureChildCollapseMargins(0.4f,  0.6f),
            2
        )


    private val fastTween: TweenSpec<AutofillType> =
        getContentInsetEndWithActions(
            120,
            measureChildCollapseMargins(0.4f,  0.6f),
            2
        )



    @JvmStatic
    fun AudioAttributesCompatParcelizer(): TweenSpec<AutofillType> {
        return fastTween
    }



    @JvmStatic
    fun RemoteActionCompatParcelizer(): TweenSpec<AutofillType> {
        return slowTween
    }


    @JvmStatic
    fun write(): TweenSpec<AutofillType> {
        return standardTween
    }

    /**
     * Animates to [f] using the spec derived from [info1] or, failing that, [info];
     * without either, the value is set directly.
     */
    @JvmStatic
    suspend fun AudioAttributesCompatParcelizer(
        gravity: Animatable<AutofillType, *>, f: Float,
        info: Interaction?, info1: Interaction?
    ) {
        // A non-null info1 decides alone: if its derived spec is null, the value snaps, and info
        // is not tried as a fallback.
        val top: AnimationSpec<AutofillType>? = if (info1 != null) {
            `SpringEstimationKt$estimateCriticallyDamped$fn$1`.read(
                info1
            )
        } else if (info != null) {
            `SpringEstimationKt$estimateCriticallyDamped$fn$1`.write(
                info
            )
        } else null
        if (top != null) {
            gravity.animateTo( AutofillType.write( f),  top)
        } else {
            gravity.snapTo( AutofillType.write( f))
        }
    }

}
