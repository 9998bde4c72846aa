/*
 * Subclass of RealImageLoader$executeChain$2, built from an index and a NativeFormField, that
 * narrows write's list to MemoryCache$Key elements.
 */
package o;

import com.pspdfkit.internal.jni.NativeFormField;

import java.util.List;

public final class MemoryCache$Key$Simple extends RealImageLoader$executeChain$2 {
    MemoryCache$Key$Simple(int i, NativeFormField nativeFormField) {
        super(i, nativeFormField);
    }

    @Override
    public final List<? extends MemoryCache$Key> write() {
        // The cast is unchecked, so elements are not checked at this point.
        return (List<? extends MemoryCache$Key>) super.write();
    }
}
