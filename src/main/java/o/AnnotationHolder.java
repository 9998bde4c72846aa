/*
 * Base holder for an internal annotation and its property store. The default methods return 0 and
 * null or do nothing, and subclasses override them with typed behaviour. The int constructor
 * leaves annotation unset, and the other constructor ignores its flag.
 */
package o;

import com.pspdfkit.annotations.AnnotationType;
import com.pspdfkit.internal.k5;
import com.pspdfkit.internal.q1;

public class AnnotationHolder {
    protected q1 annotation;

    protected k5 properties;

    public int getPropertyValue() {
        return 0;
    }

    public void setPropertyValue(int i) {
    }

    public AnnotationType getAnnotationType() {
        return null;
    }

    AnnotationHolder(int i){}

    protected AnnotationHolder(q1 internalAnnotation, boolean flag) {
        this.annotation = internalAnnotation;
    }
}
