/*
 * Computes per-view start delays for a transition, based on where each view lies relative to an
 * epicenter and a chosen side of the container. getStartDelay picks which captured values to
 * measure, then takes the distance from the edge opposite that side to the view center plus the
 * offset from the epicenter on the other axis. It divides that by the container's width or height
 * and scales the transition duration by the result. speedFactor and gravity are the only tuning
 * state.
 */
package o;

import android.graphics.Rect;
import android.view.ViewGroup;

public final class initLifecycle extends androidx.transition.VisibilityPropagation {
    /**
     * Every delay is divided by this factor, so larger values shorten all delays.
     */
    private float speedFactor;
    int gravity;
    
    public initLifecycle() {
        this.speedFactor = 3.0f;
        this.gravity = 80;
    }
    
    @Override
    public final long getStartDelay(final ViewGroup viewGroup, final androidx.transition.Transition transition, final androidx.transition.TransitionValues startValues, final androidx.transition.TransitionValues endValues) {
        // With neither start nor end values there is no position to measure, so the delay is zero.
        if (startValues == null && endValues == null) {
            return 0L;
        }
        final androidx.transition.Transition.EpicenterCallback epicenterCallback = transition.getEpicenterCallback();
        Rect epicenter;
        if (epicenterCallback == null) {
            epicenter = null;
        }
        else {
            epicenter = epicenterCallback.onGetEpicenter(transition);
        }
        // Appearing views are measured at their end position; all others at their start position, in reverse direction
        androidx.transition.TransitionValues positionValues = startValues;
        int direction;
        if (endValues != null) {
            // Without start values the view counts as not visible at the start, so it is measured
            // at its end position with a positive direction.
            int startVisibility = 8;
            if (startValues != null) {
                final Integer visibility = (Integer)startValues.values.get("android:visibilityPropagation:visibility");
                if (visibility != null) {
                    startVisibility = visibility;
                }
            }
            if (startVisibility != 0) {
                positionValues = endValues;
                direction = 1;
            }
            else {
                direction = -1;
            }
        }
        else {
            direction = -1;
        }
        // If the center entry is missing, these stay -1 and are still used as the view center.
        int viewCenterX = -1;
        int viewCenterY = -1;
        if (positionValues != null) {
            final int[] center = (int[])positionValues.values.get("android:visibilityPropagation:center");
            if (center != null) {
                viewCenterX = center[0];
                viewCenterY = center[1];
            }
        }
        final int[] location = new int[2];
        viewGroup.getLocationOnScreen(location);
        final int left = location[0] + Math.round(viewGroup.getTranslationX());
        final int top = location[1] + Math.round(viewGroup.getTranslationY());
        final int right = left + viewGroup.getWidth();
        final int bottom = top + viewGroup.getHeight();
        int epicenterX;
        int epicenterY;
        if (epicenter != null) {
            epicenterX = epicenter.centerX();
            epicenterY = epicenter.centerY();
        }
        else {
            // With no epicenter, the middle of the container's on-screen bounds, translation
            // included, is used.
            epicenterX = (left + right) / 2;
            epicenterY = (top + bottom) / 2;
        }
        // Resolve start/end to left/right according to the layout direction
        int side = this.gravity;
        if (side == 8388611) {
            if (androidx.core.view.ViewCompat.getLayoutDirection(viewGroup) == 1) {
                side = 5;
            }
            else {
                side = 3;
            }
        }
        else if (side == 8388613) {
            if (androidx.core.view.ViewCompat.getLayoutDirection(viewGroup) != 1) {
                side = 5;
            }
            else {
                side = 3;
            }
        }
        float distance;
        // Each case measures from the edge opposite the side to the view center, then adds the
        // epicenter offset on the other axis; an unmatched side gives distance 0 and so no delay.
        switch (side) {
            case 3: {
                distance = right - viewCenterX + Math.abs(epicenterY - viewCenterY);
                break;
            }
            case 5: {
                distance = viewCenterX - left + Math.abs(epicenterY - viewCenterY);
                break;
            }
            case 48: {
                distance = bottom - viewCenterY + Math.abs(epicenterX - viewCenterX);
                break;
            }
            case 80: {
                distance = viewCenterY - top + Math.abs(epicenterX - viewCenterX);
                break;
            }
            default: {
                distance = 0;
                break;
            }
        }
        final int gravity = this.gravity;
        float maxDistance;
        // Tested on the raw gravity, so the two start/end values select the width just as 3 and 5
        // do.
        if (gravity != 3 && gravity != 5 && gravity != 8388611 && gravity != 8388613) {
            maxDistance = viewGroup.getHeight();
        }
        else {
            maxDistance = viewGroup.getWidth();
        }
        final float fraction = distance / maxDistance;
        final long duration = transition.getDuration();
        // Example: gravity 80, container top 0, height 1000, width 500, no epicenter (so 250,500),
        // appearing view centered at 250,400, duration -1: distance 400, fraction 0.4, delay
        // round(300*1/3*0.4) = 40; a negative duration falls back to 300.
        return Math.round((duration < 0L ? 300L : duration) * direction / this.speedFactor * fraction);
    }
}
