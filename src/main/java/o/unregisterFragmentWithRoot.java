package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

/**
 * Every constructor routes through init, so the tint applies however the view is created.
 */
public class unregisterFragmentWithRoot extends getSupportActionBar {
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
        // Reads from the XML attributes and defStyleAttr, with no default style resource.
        TypedArray attributes = context.obtainStyledAttributes(attributeSet, isTmpDetached.RatingCompat.onPostResume, i, 0);
        if (attributes.hasValue(isTmpDetached.RatingCompat.onPrepareSupportNavigateUpTaskStack)) {
            int color = attributes.getColor(0, 0);
            // mutate() keeps the tint from spreading to other views that share the same drawable
            // state.
            for (Drawable drawable : getCompoundDrawablesRelative()) {
                if (drawable != null) {
                    LayoutNodeWrapper$Companion$onCommitAffectingLayerParams$1.IconCompatParcelizer(LayoutNodeWrapper$Companion$onCommitAffectingLayerParams$1.MediaBrowserCompat$ItemReceiver(drawable.mutate()), color);
                }
            }
        }
        // The TypedArray is recycled on both paths, whether or not the tint attribute is present.
        attributes.recycle();
    }
}
