/*
 * Annotation creator that reports the UNDERLINE type. It is built either from an int and a
 * rectangle list handed to setRects, or by wrapping an existing internal annotation.
 */
package o;

import android.graphics.RectF;

import com.pspdfkit.annotations.AnnotationType;
import com.pspdfkit.internal.q1;

import java.util.List;

public final class UnderlineAnnotationCreator extends AnnotationCreator {
    public UnderlineAnnotationCreator(int i, List<RectF> list) {
        super(i);
        setRects(list);
    }

    @Override
    public final AnnotationType getAnnotationType() {
        return AnnotationType.UNDERLINE;
    }

    public UnderlineAnnotationCreator(q1 internalAnnotation, boolean flag) {
        super(internalAnnotation, flag);
    }
}
