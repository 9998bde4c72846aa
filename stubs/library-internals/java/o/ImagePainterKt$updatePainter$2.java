// Stand-in for the PDF SDK's form field kind that the copied choice fields
// (o/ImagePainter$onRemembered$1$1.java and its combo and list box fields) extend; the SDK isn't
// served. The copies show no member of its own: it is a form field (o.RealImageLoader$executeChain$2).
package o;

import com.pspdfkit.internal.jni.NativeFormField;

public abstract class ImagePainterKt$updatePainter$2 extends RealImageLoader$executeChain$2 {
    ImagePainterKt$updatePainter$2(int formIndex, NativeFormField nativeFormField) {
        super(formIndex, nativeFormField);
    }
}
