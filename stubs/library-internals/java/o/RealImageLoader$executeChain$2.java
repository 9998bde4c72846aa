// Stand-in for the PDF SDK's form field base (FormField; the SDK isn't served) as the copied form
// fields (o/MemoryCache$Key$Simple.java, o/ImagePainter$onRemembered$1$4.java and the choice fields)
// extend it: the field's index in its form, its native field, and the form elements made for it.
package o;

import com.pspdfkit.internal.jni.NativeFormField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class RealImageLoader$executeChain$2 {
    private final int formIndex;
    public final NativeFormField MediaBrowserCompat$CustomActionResultReceiver;
    private final List<ImagePainterKt$updatePainter$3> elements = new ArrayList<>();

    RealImageLoader$executeChain$2(int formIndex, NativeFormField nativeFormField) {
        this.formIndex = formIndex;
        this.MediaBrowserCompat$CustomActionResultReceiver = nativeFormField;
    }

    /** The field's form elements (one per widget), in the order they were made. */
    public List<? extends ImagePainterKt$updatePainter$3> write() {
        return Collections.unmodifiableList(elements);
    }

    /** Called by each element made for this field. */
    final void addElement(ImagePainterKt$updatePainter$3 element) {
        elements.add(element);
    }
}
