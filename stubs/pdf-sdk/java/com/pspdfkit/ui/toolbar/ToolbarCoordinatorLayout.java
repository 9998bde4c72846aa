// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.ui.toolbar;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.EnumSet;

/** Holds one contextual toolbar at a time, docked at the edge its layout params ask for. */
public class ToolbarCoordinatorLayout extends FrameLayout {
    /** Told when a toolbar moves to another edge. */
    public interface OnContextualToolbarPositionListener {
        void onContextualToolbarPositionChanged(Object toolbar, LayoutParams.Position oldPosition, LayoutParams.Position newPosition);
    }

    /** The toolbar shown; null when none is. */
    public View AudioAttributesCompatParcelizer;
    public OnContextualToolbarPositionListener IconCompatParcelizer;

    public ToolbarCoordinatorLayout(Context context) {
        super(context);
    }

    /** Shows a contextual toolbar (a View) in place of the one shown. */
    public void IconCompatParcelizer(Object toolbar) {
        write(false);
        View view = (View) toolbar;
        if (view.getParent() != null) {
            ((android.view.ViewGroup) view.getParent()).removeView(view);
        }
        android.view.ViewGroup.LayoutParams params = view.getLayoutParams();
        LayoutParams.Position position = params instanceof LayoutParams ? ((LayoutParams) params).IconCompatParcelizer : LayoutParams.Position.TOP;
        addView(view, new LayoutParams(position, EnumSet.allOf(LayoutParams.Position.class)));
        AudioAttributesCompatParcelizer = view;
    }

    /** Removes the toolbar shown; there is no animation to run. */
    public void write(boolean animate) {
        if (AudioAttributesCompatParcelizer != null) {
            removeView(AudioAttributesCompatParcelizer);
            AudioAttributesCompatParcelizer = null;
        }
    }

    public static class LayoutParams extends FrameLayout.LayoutParams {
        public enum Position { TOP, BOTTOM, LEFT, RIGHT }

        /** The edge the toolbar was dragged to; null until it is. */
        public Position AudioAttributesCompatParcelizer;
        /** The edge asked for. */
        public Position IconCompatParcelizer;
        public final EnumSet<Position> allowedPositions;

        public LayoutParams(Position position, EnumSet<Position> allowedPositions) {
            super(position == Position.LEFT || position == Position.RIGHT ? WRAP_CONTENT : MATCH_PARENT,
                    position == Position.LEFT || position == Position.RIGHT ? MATCH_PARENT : WRAP_CONTENT,
                    position == Position.LEFT ? Gravity.LEFT : position == Position.RIGHT ? Gravity.RIGHT
                            : position == Position.BOTTOM ? Gravity.BOTTOM : Gravity.TOP);
            this.IconCompatParcelizer = position;
            this.allowedPositions = allowedPositions;
        }
    }
}
