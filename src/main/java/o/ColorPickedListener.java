/*
 * Adapts the a.a_2 callback: each call passes the stored scope and the picked color to the stored
 * listener, ignoring the view argument.
 */
package o;

import com.pspdfkit.internal.views.picker.a;
import com.pspdfkit.ui.inspector.views.ColorPickerInspectorView;

public final class ColorPickedListener implements a.a_2 {

	private getScope scope;

	private ColorPickerInspectorView.RemoteActionCompatParcelizer listener;

	public final void a(a view, int color) {
		this.listener.onColorPicked(scope, color);
	}

	public ColorPickedListener(getScope scope, ColorPickerInspectorView.RemoteActionCompatParcelizer listener) {
		this.scope = scope;
		this.listener = listener;
	}
}
