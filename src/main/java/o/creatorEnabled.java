/*
 * Forwards a compound button's checked state to a TogglePickerInspectorView, passing true as the
 * second argument on every change.
 */
package o;

import android.widget.CompoundButton;

import com.pspdfkit.ui.inspector.views.TogglePickerInspectorView;

public final class creatorEnabled implements CompoundButton.OnCheckedChangeListener
{
    private TogglePickerInspectorView target;
    
    @Override
    public final void onCheckedChanged(final CompoundButton compoundButton, final boolean isChecked) {
        this.target.AudioAttributesCompatParcelizer(isChecked, true);
    }
    
    public creatorEnabled(final TogglePickerInspectorView target) {
        this.target = target;
    }
}
