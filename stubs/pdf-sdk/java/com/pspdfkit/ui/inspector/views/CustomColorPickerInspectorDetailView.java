// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.ui.inspector.views;

import android.content.Context;
import android.widget.LinearLayout;

import com.pspdfkit.internal.views.picker.a;

import java.util.ArrayList;

/** The custom color picker: the palette and the recent colors, one of which is marked as picked. */
public class CustomColorPickerInspectorDetailView extends LinearLayout {
    private final a palette;
    private final a recent;
    private int position;
    private int color;

    public CustomColorPickerInspectorDetailView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        palette = new a(context, new ArrayList<>(), true);
        recent = new a(context, new ArrayList<>(), true);
        addView(palette);
        addView(recent);
    }

    /** The palette view. */
    public static a RemoteActionCompatParcelizer(CustomColorPickerInspectorDetailView view) {
        return view.palette;
    }

    /** The recent colors view. */
    public static a read(CustomColorPickerInspectorDetailView view) {
        return view.recent;
    }

    /** Remembers the position picked. */
    public static void read(CustomColorPickerInspectorDetailView view, int position) {
        view.position = position;
    }

    /** Takes the color at the position picked. */
    public static void AudioAttributesCompatParcelizer(CustomColorPickerInspectorDetailView view, int color) {
        view.color = color;
    }
}
