package o;

import android.view.ViewTreeObserver;
import android.view.animation.DecelerateInterpolator;

/**
 * One-shot pre-draw listener that slides the holder's write view up into place from below.
 */
public final class withContentNulls implements ViewTreeObserver.OnPreDrawListener {
    private JsonSubTypes$Type holder;

    public withContentNulls(JsonSubTypes$Type jsonSubTypes$Type) {
        this.holder = jsonSubTypes$Type;
    }

    public final boolean onPreDraw() {
        JsonSubTypes$Type jsonSubTypes$Type = this.holder;
        // Removes itself first, so the slide-in starts only on the first frame.
        jsonSubTypes$Type.write.getViewTreeObserver().removeOnPreDrawListener(this);
        // Starts the view offset by its own measured height, which is known at pre-draw. It then
        // animates to 0 over 250 ms with deceleration. Returning true lets the frame draw.
        jsonSubTypes$Type.write.setTranslationY((float) jsonSubTypes$Type.write.getMeasuredHeight());
        androidx.core.view.ViewCompat.animate(jsonSubTypes$Type.write).translationY(0.0f).setDuration(250L).setInterpolator(new DecelerateInterpolator());
        return true;
    }
}
