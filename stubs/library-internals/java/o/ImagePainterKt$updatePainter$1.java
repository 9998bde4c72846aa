// Stand-in for the PDF SDK's form option (FormOption; the SDK isn't served) as the copied choice
// field (o/ImagePainter$onRemembered$1$1.java) makes one from each native option.
package o;

import com.pspdfkit.internal.jni.NativeFormOption;

public final class ImagePainterKt$updatePainter$1 {
    private final NativeFormOption nativeOption;

    public ImagePainterKt$updatePainter$1(NativeFormOption nativeOption) {
        this.nativeOption = nativeOption;
    }
}
