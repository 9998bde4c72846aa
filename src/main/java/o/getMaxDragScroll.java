/*
 * ImageButton that remembers a visibility value. A temporary change through IconCompatParcelizer
 * can leave the stored value untouched, while setVisibility always stores it.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class getMaxDragScroll extends ImageButton {
    public int MediaBrowserCompat$ItemReceiver;

    public getMaxDragScroll(Context context) {
        this(context, (AttributeSet) null);
    }

    public getMaxDragScroll(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public getMaxDragScroll(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // Seeds the stored value with the visibility the constructor arguments produced.
        this.MediaBrowserCompat$ItemReceiver = getVisibility();
    }

    // Changes the visibility, remembering it only when requested.
    public final void IconCompatParcelizer(int i, boolean z) {
        super.setVisibility(i);
        if (z) {
            this.MediaBrowserCompat$ItemReceiver = i;
        }
    }

    public void setVisibility(int i) {
        super.setVisibility(i);
        this.MediaBrowserCompat$ItemReceiver = i;
    }
}
