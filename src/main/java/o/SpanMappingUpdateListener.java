/*
 * Passes each frame of an integer ValueAnimator to CollapsingToolbarLayoutBridge.setScrimAlpha for
 * the held layout, using the animated value as the alpha.
 */
package o;

import android.animation.ValueAnimator;

final class SpanMappingUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private com.google.android.material.appbar.CollapsingToolbarLayout mapping;

    SpanMappingUpdateListener(com.google.android.material.appbar.CollapsingToolbarLayout cacheprelayoutspanmapping) {
        this.mapping = cacheprelayoutspanmapping;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast requires an animator that produces Integer values.
        com.google.android.material.appbar.CollapsingToolbarLayoutBridge.setScrimAlpha(this.mapping, ((Integer) valueAnimator.getAnimatedValue()).intValue());
    }
}
