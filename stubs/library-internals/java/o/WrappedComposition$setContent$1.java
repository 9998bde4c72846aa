// Stand-in for androidx.core's PopupWindowCompat as the popup-window copy (o/getMenuInflater.java)
// calls it under this name: sets whether the popup overlaps its anchor, handing on to the served
// androidx.core.widget.PopupWindowCompat.
package o;

import android.widget.PopupWindow;

import androidx.core.widget.PopupWindowCompat;

public final class WrappedComposition$setContent$1 {
    private WrappedComposition$setContent$1() {
    }

    public static void IconCompatParcelizer(PopupWindow popupWindow, boolean overlapAnchor) {
        PopupWindowCompat.setOverlapAnchor(popupWindow, overlapAnchor);
    }
}
