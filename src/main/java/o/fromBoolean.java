/*
 * Global-layout listener that pushes the saved state's read value into the text-input inspector
 * view via IconCompatParcelizer(value, true); it does not unregister itself, so it runs on each
 * layout pass while registered.
 */
package o;

import android.view.ViewTreeObserver;

import com.pspdfkit.ui.inspector.views.TextInputInspectorView;

public final class fromBoolean implements ViewTreeObserver.OnGlobalLayoutListener {
    private TextInputInspectorView inspectorView;
    private TextInputInspectorView.SavedState savedState;

    public fromBoolean(TextInputInspectorView inspectorView, TextInputInspectorView.SavedState savedState) {
        this.inspectorView = inspectorView;
        this.savedState = savedState;
    }

    public final void onGlobalLayout() {
        this.inspectorView.IconCompatParcelizer(this.savedState.read, true);
    }
}
