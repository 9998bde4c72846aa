// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.ui.inspector.views;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** An inspector row showing a color; a tap opens a picker. */
public class ColorPickerInspectorView extends FrameLayout {
    /** Told of the color picked; the source is the picker view. */
    public interface RemoteActionCompatParcelizer {
        void onColorPicked(o.prefix source, int color);
    }

    /** The picker shown on a tap: an inspector view (the app's picker passes itself as a prefix). */
    public interface read extends o.prefix {
        View getView();
    }

    /** Opens the picker: the controller; null while unbound. */
    public o.use write;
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
