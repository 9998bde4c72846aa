/*
 * Runnable that, when run, requests focus on the wrapped view's IconCompatParcelizer field.
 */
package o;

import com.pspdfkit.ui.inspector.views.TextInputInspectorView;

public final class asPrimitive implements Runnable {
    private TextInputInspectorView view;

    public asPrimitive(TextInputInspectorView view) {
        this.view = view;
    }

    @Override
    public final void run() {
        this.view.IconCompatParcelizer.requestFocus();
    }
}
