// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.ui.inspector.views;

/** Lists fonts to pick from. */
public class FontPickerInspectorView {
    /** Told of the font picked. */
    public interface RemoteActionCompatParcelizer {
    }
}
