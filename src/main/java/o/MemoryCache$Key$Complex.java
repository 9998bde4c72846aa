/*
 * Subclass of ImagePainter$onRemembered$1$1, built from an index and a NativeFormField, that
 * narrows the list type returned by write.
 */
package o;

import com.pspdfkit.internal.jni.NativeFormField;

import java.util.List;

public final class MemoryCache$Key$Complex extends ImagePainter$onRemembered$1$1 {
    MemoryCache$Key$Complex(int i, NativeFormField nativeFormField) {
        super(i, nativeFormField);
    }

    @Override
    public final List<? extends InvalidatableTargetDelegate$success$1> write() {
        // Unchecked generic cast, so no element is checked here.
        return (List<? extends InvalidatableTargetDelegate$success$1>) super.write();
    }
}
