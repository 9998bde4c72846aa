// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.ui.toolbar;

import android.content.Context;

import o.TextSelectionController;

/** The toolbar of text selection mode. */
public class TextSelectionToolbar extends ContextualToolbar<TextSelectionController> {
    /** The bound controller; null when none is. */
    public TextSelectionController AudioAttributesImplApi26Parcelizer;
    /** Whether the menu items are shown. */
    public boolean AudioAttributesCompatParcelizer;

    public TextSelectionToolbar(Context context) {
        super(context);
    }

    /** Shows the menu items for the bound controller. */
    public void AudioAttributesCompatParcelizer() {
        AudioAttributesCompatParcelizer = AudioAttributesImplApi26Parcelizer != null;
    }

    @Override
    public boolean RemoteActionCompatParcelizer() {
        return AudioAttributesImplApi26Parcelizer != null;
    }

    @Override
    protected void AudioAttributesCompatParcelizer(ContextualToolbarMenuItem item) {
    }
}
