/*
 * Abstract annotation base that gives a minimum size at least twice the value from tm.a in each
 * dimension and hands both bounding boxes of a change to ik.a.
 */
package o;

import android.graphics.RectF;

import com.pspdfkit.internal.ik;
import com.pspdfkit.internal.q1;
import com.pspdfkit.internal.tm;
import com.pspdfkit.utils.Size;

public abstract class BaseBoundedAnnotation extends isRecyclable implements dispatchMoveFinished {
    BaseBoundedAnnotation(int i) {
        super(i);
    }

    BaseBoundedAnnotation(q1 properties, boolean z) {
        super(properties, z);
    }

    @Override
    public Size AudioAttributesImplApi21Parcelizer() {
        float a = tm.a(this);
        Size size = isRecyclable.AudioAttributesCompatParcelizer;
        // With a default of 16x16 and tm.a returning 10, the result is 20x20.
        return new Size(Math.max(size.width, a * 2.0f), Math.max(size.height, a * 2.0f));
    }

    @Override
    public void IconCompatParcelizer(RectF newBoundingBox, RectF oldBoundingBox) {
        ik.a(newBoundingBox, "newBoundingBox");
        ik.a(oldBoundingBox, "oldBoundingBox");
    }
}
