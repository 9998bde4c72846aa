/*
 * Annotation holder built either from an int or from an internal annotation and flag. Its setRects
 * accepts a rectangle list but does nothing with it.
 */
package o;

import android.graphics.RectF;

import com.pspdfkit.internal.q1;

import java.util.List;

public class AnnotationCreator extends AnnotationHolder {
    public void setRects(List<RectF> list) {
    }

    public AnnotationCreator(int i) {
        super(i);
    }

    protected AnnotationCreator(q1 internalAnnotation, boolean flag) {
        super(internalAnnotation, flag);
    }
}
