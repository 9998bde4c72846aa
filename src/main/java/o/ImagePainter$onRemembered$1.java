/*
 * Concrete choice form field whose write() returns its elements as combo-box elements through an
 * unchecked list cast.
 */
package o;

public final class ImagePainter$onRemembered$1 extends o.ImagePainter$onRemembered$1$1 {
    ImagePainter$onRemembered$1(int i, com.pspdfkit.internal.jni.NativeFormField nativeFormField) {
        super(i, nativeFormField);
    }

    @Override
    final public java.util.List<? extends o.ImagePainter$execute$1> write() {
        return (java.util.List) super.write();
    }
}
