/*
 * A TransitionSet that plays in order: fade out, then change bounds, then fade in.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;

import androidx.transition.ChangeBounds;
import androidx.transition.Fade;
import androidx.transition.TransitionSet;

public final class setShowsDialog extends TransitionSet {
    public setShowsDialog() {
        // Both constructors call init, so the same three steps apply whether the set is built in
        // code or inflated.
        init();
    }

    public setShowsDialog(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    private void init() {
        // Ordering 1 is TransitionSet.ORDERING_SEQUENTIAL; Fade(2) and Fade(1) are Fade.OUT and
        // Fade.IN.
        setOrdering(1);
        addTransition(new Fade(2)).addTransition(new ChangeBounds()).addTransition(new Fade(1));
    }
}
