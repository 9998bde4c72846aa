/*
 * Animator listener that copies each animated float into the drawable's currentRadius and
 * invalidates the drawable so it redraws.
 */
package o;

import android.animation.ValueAnimator;

public final class _requireJSONFactory implements ValueAnimator.AnimatorUpdateListener {
    private RoundedRectStackDrawable drawable;

    public _requireJSONFactory(RoundedRectStackDrawable drawable) {
        this.drawable = drawable;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        RoundedRectStackDrawable drawable = this.drawable;
        // The animator must produce Float values; any other type makes this cast throw.
        drawable.currentRadius = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        drawable.invalidateSelf();
    }
}
