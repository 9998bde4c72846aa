// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.internal;

/** Told when a property of an annotation changes. */
public interface rh {
    void onAnnotationPropertyChange(o.isRecyclable annotation, int propertyKey, Object oldValue, Object newValue);
}
