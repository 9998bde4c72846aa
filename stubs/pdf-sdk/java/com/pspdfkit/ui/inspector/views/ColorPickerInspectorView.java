// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.ui.inspector.views;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** An inspector row showing a color; a tap opens a picker. */
public class ColorPickerInspectorView extends FrameLayout {
    /** Told of the color picked; the source is the picker row, an app view (the caller's prefix type). */
    public interface RemoteActionCompatParcelizer {
        void onColorPicked(Object source, int color);
    }

    /** The picker shown on a tap. */
    public interface read {
        View getView();
    }

    /** Opens the picker: the controller, an app class (the caller's use type); null while unbound. */
    public Object write;
    public read IconCompatParcelizer;
    /** The color shown. */
    public int AudioAttributesCompatParcelizer;

    public ColorPickerInspectorView(Context context) {
        super(context);
    }

    public void setColor(int color, boolean notify) {
        AudioAttributesCompatParcelizer = color;
        setBackgroundColor(color);
    }
}
