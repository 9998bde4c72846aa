package o;

import android.animation.ValueAnimator;

public final class _requireJSONFactory implements ValueAnimator.AnimatorUpdateListener {
    private builder drawable;

    public _requireJSONFactory(builder drawable) {
        this.drawable = drawable;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        builder drawable = this.drawable;
        // The animator must produce Float values. invalidateSelf makes the new value get drawn.
        drawable.AudioAttributesCompatParcelizer = ((Float) valueAnimator.getAnimatedValue()).floatValue();
        drawable.invalidateSelf();
    }
}
