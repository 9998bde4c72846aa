// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.ui.inspector.annotation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.pspdfkit.ui.inspector.PropertyInspectorCoordinatorLayout;

import o.JsonTypeName;
import o.requiresCustomCodec;

/**
 * The inspector of the annotation being edited, shown in the given container while an editing
 * controller is bound; binding another first unbinds the previous one. The stand-in has no
 * annotation properties to show and keeps no state.
 */
public class DefaultAnnotationEditingInspectorController implements JsonTypeName {
    private final PropertyInspectorCoordinatorLayout container;
    private requiresCustomCodec controller;

    public DefaultAnnotationEditingInspectorController(Context context, PropertyInspectorCoordinatorLayout container) {
        this.container = container;
    }

    @Override
    public void RemoteActionCompatParcelizer(requiresCustomCodec controller) {
        if (this.controller != null) {
            IconCompatParcelizer();
        }
        this.controller = controller;
    }

    @Override
    public void IconCompatParcelizer() {
        controller = null;
        container.setVisibility(View.GONE);
    }

    @Override
    public void AudioAttributesCompatParcelizer(Bundle bundle) {
    }

    @Override
    public void read(Bundle bundle) {
    }
}
