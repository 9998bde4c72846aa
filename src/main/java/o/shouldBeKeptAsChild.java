/*
 * Annotation over onAddStarting that reports the HIGHLIGHT type. It can wrap an existing internal
 * object with a flag, or be created from an int and a list of rectangles.
 */
package o;

import android.graphics.RectF;

import com.pspdfkit.annotations.AnnotationType;
import com.pspdfkit.internal.q1;

import java.util.List;

public class shouldBeKeptAsChild extends onAddStarting {

    @Override
    public final AnnotationType MediaBrowserCompat$ItemReceiver() {
        return AnnotationType.HIGHLIGHT;
    }

    public shouldBeKeptAsChild(q1 internalAnnotation, boolean z) {
        super(internalAnnotation, z);
    }

    public shouldBeKeptAsChild(int i, List<RectF> list) {
        super(i);
        // The rectangles go to the inherited AudioAttributesCompatParcelizer after the base is
        // built.
        AudioAttributesCompatParcelizer(list);
    }
}
