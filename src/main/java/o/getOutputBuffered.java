/*
 * Animator listener that redraws a toolbar coordinator layout on every animation frame.
 */
package o;

import android.animation.ValueAnimator;

import com.pspdfkit.ui.toolbar.ToolbarCoordinatorLayout;

public final class getOutputBuffered implements ValueAnimator.AnimatorUpdateListener {

    private ToolbarCoordinatorLayout toolbarCoordinatorLayout;

    public getOutputBuffered(final ToolbarCoordinatorLayout toolbarCoordinatorLayout) {
        this.toolbarCoordinatorLayout = toolbarCoordinatorLayout;
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator animator) {
        // The animator's value is ignored; each frame only requests a redraw of the layout.
        toolbarCoordinatorLayout.invalidate();
    }
}
