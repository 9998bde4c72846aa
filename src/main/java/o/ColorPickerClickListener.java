/*
 * On click, passes the inspector's IconCompatParcelizer view, its AudioAttributesCompatParcelizer
 * value and true to the inspector's write callback, and does nothing while that callback is null.
 */
package o;

import android.view.View;

import com.pspdfkit.ui.inspector.views.ColorPickerInspectorView;

public final class ColorPickerClickListener implements View.OnClickListener {

	private ColorPickerInspectorView inspector;

	public final void onClick(View view) {
		use callback = this.inspector.write;
		if (callback != null) {
			callback.write(this.inspector.IconCompatParcelizer.getView(), this.inspector.AudioAttributesCompatParcelizer, true);
		}
	}

	public ColorPickerClickListener(ColorPickerInspectorView inspector) {
		this.inspector = inspector;
	}
}
