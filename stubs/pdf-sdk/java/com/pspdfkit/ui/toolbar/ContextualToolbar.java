// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.ui.toolbar;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.List;

/** A row of menu items driven by a controller of type T; a click goes to the subclass. */
public abstract class ContextualToolbar<T> extends LinearLayout {
    /** The item that closes the toolbar's mode. */
    public final ContextualToolbarMenuItem IconCompatParcelizer;
    private int dragButtonColor;
    private Object groupingRule;

    public ContextualToolbar(Context context) {
        this(context, null, 0);
    }

    public ContextualToolbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ContextualToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        IconCompatParcelizer = ContextualToolbarMenuItem.write(context, View.generateViewId(), null, "", Color.BLACK, Color.GRAY, ContextualToolbarMenuItem.Position.END, false);
        IconCompatParcelizer.setOnClickListener(v -> AudioAttributesCompatParcelizer(IconCompatParcelizer));
    }

    /** Whether a controller is bound. */
    public abstract boolean RemoteActionCompatParcelizer();

    /** Handles a click on an item. */
    protected abstract void AudioAttributesCompatParcelizer(ContextualToolbarMenuItem item);

    public void AudioAttributesCompatParcelizer(int dragButtonColor) {
        this.dragButtonColor = dragButtonColor;
    }

    public int MediaBrowserCompat$CustomActionResultReceiver() {
        return Color.BLACK;
    }

    public int AudioAttributesImplApi21Parcelizer() {
        return Color.GRAY;
    }

    public void setMenuItemGroupingRule(Object rule) {
        groupingRule = rule;
    }

    /** Shows [items], then the close item. */
    public void setMenuItems(List<ContextualToolbarMenuItem> items) {
        removeAllViews();
        for (ContextualToolbarMenuItem item : items) {
            item.setOnClickListener(v -> AudioAttributesCompatParcelizer(item));
            addView(item);
        }
        addView(IconCompatParcelizer);
    }

    /** The item with that id, or null. */
    @SuppressWarnings("unchecked")
    public <V extends View> V write(int id) {
        return (V) findViewById(id);
    }

    /** Enables or disables the item with that id, if shown. */
    public void RemoteActionCompatParcelizer(int id, boolean enabled) {
        View item = findViewById(id);
        if (item != null) item.setEnabled(enabled);
    }
}
