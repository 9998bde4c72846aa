// Stand-in for the PDF SDK's page item (a page of another document put onto a page) as the o/ copies
// name it, written from the copies' uses (o/NewPage.java, o/initViewPager.java): the source document's
// data descriptor, its page index, the relative position (may be null), the z-order and the transform.
package o;

import android.graphics.Matrix;

import com.pspdfkit.document.processor.PagePosition;
import com.pspdfkit.document.processor.PageZOrder;
import com.pspdfkit.internal.b6;
import com.pspdfkit.internal.jni.NativeDataDescriptor;

public final class endFakeDrag {
    private final Object source;
    public final Integer RemoteActionCompatParcelizer;
    public final PagePosition read;
    public final PageZOrder write;
    public final Matrix AudioAttributesCompatParcelizer;

    public endFakeDrag(Object source, Integer pageIndex, PagePosition position, PageZOrder zOrder, Matrix transform) {
        this.source = source;
        this.RemoteActionCompatParcelizer = pageIndex;
        this.read = position;
        this.write = zOrder;
        this.AudioAttributesCompatParcelizer = transform;
    }

    /** The source document's data, as the native layer reads it. */
    public final NativeDataDescriptor RemoteActionCompatParcelizer() {
        return b6.createNativeDataDescriptor(source);
    }
}
