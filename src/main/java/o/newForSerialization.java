/*
 * Adapter that forwards an x5.d position callback to the color picker view owning the stored
 * listener. It passes the position to two static helpers on that view, then turns the selection
 * indicator on for one picker and off for the other.
 */
package o;

import com.pspdfkit.internal.x5;
import com.pspdfkit.ui.inspector.views.CustomColorPickerInspectorDetailView;
import com.pspdfkit.ui.inspector.views.CustomColorPickerInspectorDetailView$1;

public final class newForSerialization implements x5.d {
    private CustomColorPickerInspectorDetailView$1 pickerListener;

    public newForSerialization(CustomColorPickerInspectorDetailView$1 pickerListener) {
        this.pickerListener = pickerListener;
    }

    @Override
    public final void a(int position) {
        CustomColorPickerInspectorDetailView$1 pickerListener = this.pickerListener;
        CustomColorPickerInspectorDetailView.read(pickerListener.this$0, position);
        CustomColorPickerInspectorDetailView.AudioAttributesCompatParcelizer(pickerListener.this$0, position);
        // Each picker is fetched again after its null check, and a null picker is skipped.
        if (CustomColorPickerInspectorDetailView.RemoteActionCompatParcelizer(pickerListener.this$0) != null) {
            CustomColorPickerInspectorDetailView.RemoteActionCompatParcelizer(pickerListener.this$0).setShowSelectionIndicator(true);
        }
        if (CustomColorPickerInspectorDetailView.read(pickerListener.this$0) != null) {
            CustomColorPickerInspectorDetailView.read(pickerListener.this$0).setShowSelectionIndicator(false);
        }
    }
}
