// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.ui.toolbar;

import android.content.Context;

import o.getOutputDecorator;

/** The toolbar of annotation creation mode; its close item leaves the mode. */
public class AnnotationCreationToolbar extends ContextualToolbar<getOutputDecorator> {
    private getOutputDecorator controller;

    public AnnotationCreationToolbar(Context context) {
        super(context);
    }

    /** Binds the creation controller. */
    public void AudioAttributesCompatParcelizer(getOutputDecorator controller) {
        this.controller = controller;
    }

    /** Unbinds it. */
    public void AudioAttributesCompatParcelizer() {
        controller = null;
    }

    @Override
    public boolean RemoteActionCompatParcelizer() {
        return controller != null;
    }

    @Override
    protected void AudioAttributesCompatParcelizer(ContextualToolbarMenuItem item) {
        if (controller != null && item == IconCompatParcelizer) {
            controller.exitActiveMode();
        }
    }
}
