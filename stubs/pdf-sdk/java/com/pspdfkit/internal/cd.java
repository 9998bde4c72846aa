// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.internal;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The document side of an annotation, held in memory: properties, resource, shape. */
public class cd extends q1 {
    private final List<rh> listeners = new ArrayList<>();
    private final Map<String, String> additionalData = new HashMap<>();
    private List<rk> quadrilaterals;
    private RectF contentSize;
    private int rotation;

    public cd(k5 properties) {
        super(properties);
    }

    public boolean hasInstantComments() {
        return false;
    }

    public synchronized void addOnAnnotationPropertyChangeListener(rh listener) {
        listeners.add(listener);
    }

    public synchronized void removeOnAnnotationPropertyChangeListener(rh listener) {
        listeners.remove(listener);
    }

    /** Drops what ties a copy to the original; a copy here shares nothing, so nothing is left. */
    public void prepareForCopy() {
    }

    public synchronized RectF getContentSize(RectF out) {
        if (contentSize == null) {
            return null;
        }
        if (out == null) {
            return new RectF(contentSize);
        }
        out.set(contentSize);
        return out;
    }

    public synchronized void setContentSize(RectF size, boolean keepBounds) {
        contentSize = new RectF(size);
    }

    /** Fits the bounds to the rotated content: the in-memory bounds follow the properties. */
    public void adjustBoundsForRotation(float scale) {
    }

    public synchronized void setRotation(int rotation) {
        this.rotation = rotation;
    }

    /** Nothing is attached to a native document here, so there is nothing to synchronize. */
    public void synchronizeToNativeObjectIfAttached(boolean force, boolean notify) {
    }

    public synchronized void setAdditionalData(String key, String value, boolean notify) {
        additionalData.put(key, value);
    }

    public synchronized String getAdditionalData(String key) {
        return additionalData.get(key);
    }

    public synchronized List<rk> getQuadrilaterals() {
        return quadrilaterals;
    }

    public synchronized void setQuadrilaterals(List<rk> quadrilaterals) {
        this.quadrilaterals = new ArrayList<>(quadrilaterals);
    }
}
