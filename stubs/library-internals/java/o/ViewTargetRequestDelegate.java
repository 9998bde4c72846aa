// Stand-in for the PDF SDK's radio button form field (RadioButtonFormField; the SDK isn't served)
// as the copied radio button element (o/InvalidatableTargetDelegate$error$1.java) takes it: a
// button field (o.ImagePainter$onRemembered$1$4).
package o;

import com.pspdfkit.internal.jni.NativeFormField;

public final class ViewTargetRequestDelegate extends ImagePainter$onRemembered$1$4 {
    ViewTargetRequestDelegate(int formIndex, NativeFormField nativeFormField) {
        super(formIndex, nativeFormField);
    }
}
