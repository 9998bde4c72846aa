/*
 * A descriptor with annotation value 6 that reads one unsigned byte into the public field.
 * toString labels that field "predefined", and equals and hashCode use only it.
 */
package o;

import java.io.IOException;
import java.nio.ByteBuffer;

@getBottomDecorationHeight(IconCompatParcelizer=6)
public class getDecoratedMeasuredHeight extends detachAndScrapAttachedViews {
    public int IconCompatParcelizer;

    @Override
    public final void IconCompatParcelizer(ByteBuffer byteBuffer) throws IOException {
        int bin = byteBuffer.get();
        // This converts to unsigned the same way: a byte read as -2 becomes 254, so the field
        // stays within 0..255.
        IconCompatParcelizer = bin >= 0 ? bin : bin + 256;
    }

    public String toString() {
        return "SLConfigDescriptor" + "{" +
                "predefined=" + IconCompatParcelizer +
                '}';
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        getDecoratedMeasuredHeight that = (getDecoratedMeasuredHeight) object;
        return IconCompatParcelizer == that.IconCompatParcelizer;
    }

    @Override
    public int hashCode() {
        // Returning the field as the hash matches equals, which compares only that field.
        return IconCompatParcelizer;
    }
}
