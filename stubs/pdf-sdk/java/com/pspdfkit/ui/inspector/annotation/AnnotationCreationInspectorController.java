// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.ui.inspector.annotation;

import o.getOutputDecorator;

/** Shows the inspector of the annotation tool being created with. */
public interface AnnotationCreationInspectorController {
    /** Binds the creation controller. */
    void RemoteActionCompatParcelizer(getOutputDecorator controller);

    /** Unbinds it and hides the inspector. */
    void write();
}
