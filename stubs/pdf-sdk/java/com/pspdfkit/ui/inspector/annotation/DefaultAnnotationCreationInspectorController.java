// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.ui.inspector.annotation;

import android.content.Context;
import android.view.View;

import com.pspdfkit.ui.inspector.PropertyInspectorCoordinatorLayout;

import o.getOutputDecorator;

/**
 * The inspector of the tool being created with, shown in the given container while a creation
 * controller is bound. The stand-in has no tool properties to show, so the container stays empty.
 */
public class DefaultAnnotationCreationInspectorController implements AnnotationCreationInspectorController {
    private final PropertyInspectorCoordinatorLayout container;
    private getOutputDecorator controller;

    public DefaultAnnotationCreationInspectorController(Context context, PropertyInspectorCoordinatorLayout container) {
        this.container = container;
    }

    @Override
    public void RemoteActionCompatParcelizer(getOutputDecorator controller) {
        this.controller = controller;
    }

    @Override
    public void write() {
        controller = null;
        container.setVisibility(View.GONE);
    }
}
