/*
 * Collapse pass for the ring. startTrim moves from its snapshot to the snapshot end trim, so the
 * arc shrinks to nothing while its rotation advances to the next whole step of 0.8 above the
 * starting rotation. fadeProgress drops from 1 to 0, and every change notifies the ring's
 * callback.
 */
package o;

import android.graphics.drawable.Drawable;
import android.view.animation.Animation;
import android.view.animation.Transformation;

final class alphabeticArcAnimation extends Animation
{
    private alphabetic.RingState state;
    
    alphabeticArcAnimation(final alphabetic.RingState state) {
        this.state = state;
    }
    
    @Override
    public final void applyTransformation(final float n, final Transformation transformation) {
        // Target rotation is the next multiple of 0.8 above the start, for example
        // startingRotation 1.0 gives floor(1.25)+1 = 2.
        final float n2 = (float)(Math.floor(this.state.startingRotation / 0.8f) + 1.0);
        final float startingStartTrim = this.state.startingStartTrim;
        final float startingEndTrim = this.state.startingEndTrim;
        final float startingStartTrim2 = this.state.startingStartTrim;
        final alphabetic.RingState state = this.state;
        state.startTrim = startingStartTrim + (startingEndTrim - startingStartTrim2) * n;
        state.callback.invalidateDrawable((Drawable)null);
        final float startingRotation = this.state.startingRotation;
        final float startingRotation2 = this.state.startingRotation;
        final alphabetic.RingState state2 = this.state;
        state2.rotation = startingRotation + (n2 - startingRotation2) * n;
        state2.callback.invalidateDrawable((Drawable)null);
        final alphabetic.RingState state3 = this.state;
        final float n3 = 1.0f - n;
        // Invalidates only when the value actually changes.
        if (n3 != state3.fadeProgress) {
            state3.fadeProgress = n3;
            state3.callback.invalidateDrawable((Drawable)null);
        }
    }
}
