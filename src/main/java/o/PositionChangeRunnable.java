/*
 * Captures a layout, a contextual toolbar and its old and new positions. A later run() reports
 * that change through the object in the layout's IconCompatParcelizer field, so it can be posted
 * for deferred execution.
 */
package o;

import com.pspdfkit.ui.toolbar.ToolbarCoordinatorLayout;

public final class PositionChangeRunnable implements Runnable {

    private ToolbarCoordinatorLayout layout;
    private canWriteBinaryNatively contextualToolbar;
    private ToolbarCoordinatorLayout.LayoutParams.Position previousPosition;
    private ToolbarCoordinatorLayout.LayoutParams.Position newPosition;

    public PositionChangeRunnable(final ToolbarCoordinatorLayout layout, final canWriteBinaryNatively contextualToolbar,
            final ToolbarCoordinatorLayout.LayoutParams.Position previousPosition,
            final ToolbarCoordinatorLayout.LayoutParams.Position newPosition) {
        this.layout = layout;
        this.contextualToolbar = contextualToolbar;
        this.previousPosition = previousPosition;
        this.newPosition = newPosition;
    }

    @Override
    public final void run() {
        // Arguments pass exactly as captured, so the callback sees the positions given at
        // construction, not current ones.
        this.layout.IconCompatParcelizer.onContextualToolbarPositionChanged(this.contextualToolbar, this.previousPosition, this.newPosition);
    }
}
