package o;

import android.animation.ValueAnimator;

final class SpanMappingUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private cachePreLayoutSpanMapping mapping;

    SpanMappingUpdateListener(cachePreLayoutSpanMapping cacheprelayoutspanmapping) {
        this.mapping = cacheprelayoutspanmapping;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The animator must produce Integer values. Any other type fails the cast.
        this.mapping.AudioAttributesCompatParcelizer(((Integer) valueAnimator.getAnimatedValue()).intValue());
    }
}
