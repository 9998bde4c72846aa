// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.ui.inspector;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/** A titled, scrolling list of property rows. */
public class PropertyInspector extends FrameLayout {
    /** Spaces and draws around the rows. */
    public interface read {
        /** The item is an inspector row: an app view (the caller's prefix type). */
        void getItemOffsets(Rect outRect, Object item, PropertyInspector inspector);

        void onDraw(Canvas canvas, PropertyInspector inspector);

        void onDrawOver(Canvas canvas, PropertyInspector inspector);
    }

    /** Scrolls the rows. */
    public static class Rows extends ScrollView {
        final LinearLayout list;

        Rows(Context context) {
            super(context);
            list = new LinearLayout(context);
            list.setOrientation(LinearLayout.VERTICAL);
            addView(list);
        }

        /** Scrolls so that the given y is at the top. */
        public void IconCompatParcelizer(int y) {
            smoothScrollTo(0, y);
        }
    }

    public final List<read> IconCompatParcelizer = new ArrayList<>();
    public final Rows write;
    private final TextView title;
    private boolean cancelOnTouchOutside;

    public PropertyInspector(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        title = new TextView(context);
        write = new Rows(context);
        layout.addView(title);
        layout.addView(write);
        addView(layout);
    }

    public void setTitle(int title) {
        this.title.setText(title);
    }

    public void write(read decoration) {
        IconCompatParcelizer.add(decoration);
    }

    /** Removes all decorations. */
    public void IconCompatParcelizer() {
        IconCompatParcelizer.clear();
    }

    /** Shows the rows: app views, each either a View or giving one through getView(). */
    public void setInspectorViews(List<?> views, boolean animate) {
        write.list.removeAllViews();
        for (Object view : views) {
            if (view instanceof View) {
                write.list.addView((View) view);
            }
        }
    }

    public void setCancelOnTouchOutside(boolean cancel) {
        cancelOnTouchOutside = cancel;
    }
}
