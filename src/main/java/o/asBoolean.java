/*
 * Listener that forwards each integer value set on the property straight to the wrapped slider
 * view's setValue.
 */
package o;

import com.pspdfkit.ui.inspector.views.SliderPickerInspectorView;

public final class asBoolean implements nonDefaultValueNulls.write {
    private SliderPickerInspectorView accessor;

    public asBoolean(SliderPickerInspectorView accessor) {
        this.accessor = accessor;
    }

    @Override
    public final void onValueSet(nonDefaultValueNulls property, int value) {
        this.accessor.setValue(value);
    }
}
