// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.internal;

/** The document side of an annotation: a copy of the properties it is made from, and what it draws with. */
public class q1 {
    private final k5 properties;
    private y1 resource;

    public q1(k5 properties) {
        this.properties = new k5(properties);
    }

    public k5 getProperties() {
        return properties;
    }

    public synchronized void setAnnotationResource(y1 resource) {
        this.resource = resource;
    }

    public synchronized y1 getAnnotationResource() {
        return resource;
    }
}
