/*
 * Color-picker listener that applies each picked color to the captured inspector view with
 * setColor(color, true), ignoring which prefix source fired it.
 */
package o;

import com.pspdfkit.ui.inspector.views.ColorPickerInspectorView;

public final class forScope implements ColorPickerInspectorView.RemoteActionCompatParcelizer {
    private ColorPickerInspectorView inspectorView;

    public forScope(ColorPickerInspectorView inspectorView) {
        this.inspectorView = inspectorView;
    }

    public final void onColorPicked(prefix source, int color) {
        this.inspectorView.setColor(color, true);
    }
}
