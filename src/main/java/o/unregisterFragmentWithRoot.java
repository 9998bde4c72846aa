/*
 * Text view that reads a compoundDrawablesTint style attribute on construction and tints each of
 * its current compound drawables with that color. All three constructors route through the same
 * init. Each drawable is mutated before wrapping so the tint does not leak into other users of the
 * same drawable state. Drawables set later are not touched by this class.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.graphics.drawable.DrawableCompat;

import com.bosch.boschevent.R;

public class unregisterFragmentWithRoot extends AppCompatTextView {
    public unregisterFragmentWithRoot(Context context) {
        super(context);
        init(context, null, 0);
    }

    public unregisterFragmentWithRoot(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context, attributeSet, 0);
    }

    public unregisterFragmentWithRoot(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        init(context, attributeSet, i);
    }

    // Tints every compound drawable with the styled color, if one is set
    private void init(Context context, AttributeSet attributeSet, int i) {
        TypedArray attributes = context.obtainStyledAttributes(attributeSet, R.styleable.CompoundDrawablesTint, i, 0);
        if (attributes.hasValue(R.styleable.CompoundDrawablesTint_compoundDrawablesTint)) {
            // Reads index 0 of the styleable array with 0 as the fallback. The loop below skips
            // null slots, which stand for sides without a drawable.
            int color = attributes.getColor(0, 0);
            for (Drawable drawable : getCompoundDrawablesRelative()) {
                if (drawable != null) {
                    DrawableCompat.setTint(DrawableCompat.wrap(drawable.mutate()), color);
                }
            }
        }
        // Runs whether or not the attribute was present, because TypedArray instances are pooled
        // and must be returned.
        attributes.recycle();
    }
}
