/*
 * Callback that lays out a view from five integers and an int array.
 */
package o;

import android.view.View;

public interface ViewLayoutCallback extends CompositionLocalsKt$LocalAutofill$1 {
    void layoutView(View view, int i, int i2, int i3, int i4, int i5, int[] iArr);
}
