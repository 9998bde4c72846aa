/*
 * Lazily builds the option wrappers of a choice form field from its native form control and caches
 * them. Every later call returns that same cached list.
 */
package o;

import com.pspdfkit.internal.jni.NativeFormOption;

import java.util.ArrayList;
import java.util.List;

public abstract class ImagePainter$onRemembered$1$1 extends o.ImagePainterKt$updatePainter$2 {
    /**
     * Stays null until the first call, after which it is never rebuilt, so later changes to the
     * native options are not seen here.
     */
    private java.util.List<o.ImagePainterKt$updatePainter$1> cachedOptions;

    ImagePainter$onRemembered$1$1(int i, com.pspdfkit.internal.jni.NativeFormField nativeFormField) {
        super(i, nativeFormField);
    }

    final public java.util.List<o.ImagePainterKt$updatePainter$1> IconCompatParcelizer() {
        List<ImagePainterKt$updatePainter$1> list;
        // The lock makes concurrent first callers build the list only once and read a fully filled
        // list.
        synchronized (this) {
            // Options are read from the native control once and cached
            if (this.cachedOptions == null) {
                ArrayList<NativeFormOption> options = this.MediaBrowserCompat$CustomActionResultReceiver.getNativeFormControl().getOptions();
                // Presized to the native option count, since each native option yields exactly one
                // wrapper.
                this.cachedOptions = new ArrayList<>(options.size());
                for (Object next : options) {
                    this.cachedOptions.add(new ImagePainterKt$updatePainter$1((NativeFormOption) next));
                }
            }
            list = this.cachedOptions;
        }
        return list;
    }
}
