/*
 * Narrows write() to a list of ImageLoaderProvidableCompositionLocal$1 through an unchecked cast
 * of the superclass result.
 */
package o;

public abstract class ImagePainter$onRemembered$1$4 extends o.RealImageLoader$executeChain$2 {
    ImagePainter$onRemembered$1$4(int i, com.pspdfkit.internal.jni.NativeFormField nativeFormField) {
        super(i, nativeFormField);
    }

    @Override
    public java.util.List<? extends o.ImageLoaderProvidableCompositionLocal$1> write() {
        return (java.util.List) super.write();
    }
}
