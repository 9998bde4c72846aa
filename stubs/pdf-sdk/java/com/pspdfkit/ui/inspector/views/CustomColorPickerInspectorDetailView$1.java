// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.ui.inspector.views;

/** Listens to the pick of its view. */
public class CustomColorPickerInspectorDetailView$1 {
    public final CustomColorPickerInspectorDetailView this$0;

    public CustomColorPickerInspectorDetailView$1(CustomColorPickerInspectorDetailView view) {
        this$0 = view;
    }
}
