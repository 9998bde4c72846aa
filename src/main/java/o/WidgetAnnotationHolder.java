/*
 * Annotation holder that reports the WIDGET type and reads and writes an int property stored under
 * key 13 in properties. When given a non-null resource string, it attaches a resource to the
 * annotation.
 */
package o;

import com.pspdfkit.annotations.AnnotationType;
import com.pspdfkit.internal.a0;
import com.pspdfkit.internal.k5;
import com.pspdfkit.internal.q1;

public class WidgetAnnotationHolder extends AnnotationHolder {
    @Override
    public final AnnotationType getAnnotationType() {
        return AnnotationType.WIDGET;
    }

    @Override
    public final int getPropertyValue() {
        return this.properties.a(13, 0).intValue();
    }

    @Override
    public final void setPropertyValue(int i) {
        // The value is passed through k5.d before it is stored under key 13.
        this.properties.a(13, Integer.valueOf(k5.d(i)));
    }

    public WidgetAnnotationHolder(q1 internalAnnotation, boolean flag, String resource) {
        super(internalAnnotation, flag);
        // A null resource string leaves the annotation's resource unset.
        if (resource != null) {
            this.annotation.setAnnotationResource(new a0(this, resource));
        }
    }
}
