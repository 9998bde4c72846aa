/*
 * A PopupWindow that reads an overlap-anchor flag and a background drawable from styled attributes
 * when it is built. On API 21 and above the flag goes to PopupWindowCompat. Below that it is kept
 * in a field, and every showAsDropDown and update call emulates the overlap by moving the vertical
 * offset up by the anchor view's height.
 */
package o;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.PopupWindow;

class getMenuInflater extends PopupWindow {
    /**
     * Computed once per class load and used to choose between offset emulation and
     * PopupWindowCompat.
     */
    private static final boolean isBelowLollipop = (Build.VERSION.SDK_INT < 21);
    /**
     * Set only on devices below API 21, so on newer devices it stays false and no offset is
     * applied.
     */
    private boolean needsOffset;

    public getMenuInflater(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        init(context, attributeSet, i, 0);
    }

    public getMenuInflater(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
        init(context, attributeSet, i, i2);
    }

    private void init(Context context, AttributeSet attributeSet, int i, int i2) {
        MediaSessionCompat$QueueItem.read attributes = new MediaSessionCompat$QueueItem.read(context, context.obtainStyledAttributes(attributeSet, MediaSessionCompat$QueueItem.CustomActionResultReceiver.setActionBarVisibilityCallback, i, i2));
        int overlapAnchorAttr = MediaSessionCompat$QueueItem.CustomActionResultReceiver.setHideOnContentScrollEnabled;
        // The flag is applied only when the style defines it, so popups whose style leaves it out
        // keep the default.
        if (attributes.AudioAttributesCompatParcelizer.hasValue(overlapAnchorAttr)) {
            setSupportOverlapAnchor(attributes.AudioAttributesCompatParcelizer.getBoolean(MediaSessionCompat$QueueItem.CustomActionResultReceiver.setHideOnContentScrollEnabled, false));
        }
        setBackgroundDrawable(attributes.AudioAttributesCompatParcelizer(MediaSessionCompat$QueueItem.CustomActionResultReceiver.setTitleOptional));
        // Called once both values have been read, so no attribute may be read through this wrapper
        // after this line.
        attributes.AudioAttributesCompatParcelizer.recycle();
    }

    @Override // android.widget.PopupWindow
    public void showAsDropDown(View view, int i, int i2) {
        int i3 = i2;
        if (isBelowLollipop && this.needsOffset) {
            // For example, an anchor 48 px tall with a y offset of 10 gives -38, so the popup's
            // top lands over the anchor instead of below it.
            i3 -= view.getHeight();
        }
        super.showAsDropDown(view, i, i3);
    }

    @Override // android.widget.PopupWindow
    public void showAsDropDown(View view, int i, int i2, int i3) {
        int i4 = i2;
        if (isBelowLollipop && this.needsOffset) {
            i4 -= view.getHeight();
        }
        super.showAsDropDown(view, i, i4, i3);
    }

    @Override // android.widget.PopupWindow
    public void update(View view, int i, int i2, int i3, int i4) {
        int i5 = i2;
        if (isBelowLollipop && this.needsOffset) {
            // The same shift as in showAsDropDown, so moving the popup later keeps it overlapping
            // the anchor.
            i5 -= view.getHeight();
        }
        super.update(view, i, i5, i3, i4);
    }

    private void setSupportOverlapAnchor(boolean z) {
        if (isBelowLollipop) {
            this.needsOffset = z;
        } else {
            androidx.core.widget.PopupWindowCompat.setOverlapAnchor(this, z);
        }
    }
}
