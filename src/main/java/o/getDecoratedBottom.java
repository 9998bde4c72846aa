/*
 * A descriptor with annotation value 20 that reads one byte from the buffer as an unsigned profile
 * level index. toString, equals and hashCode all depend only on that index.
 */
package o;

import java.io.IOException;
import java.nio.ByteBuffer;

@getBottomDecorationHeight(IconCompatParcelizer=20)
public class getDecoratedBottom extends detachAndScrapAttachedViews {
    private int profileLevelIndicationIndex;

    @Override
    public final void IconCompatParcelizer(ByteBuffer byteBuffer) throws IOException {
        int bin = byteBuffer.get();
        // get() returns a signed byte, so negative values get 256 added, keeping the index in
        // 0..255. For example, a byte 0xFF reads as -1 and becomes 255.
        this.profileLevelIndicationIndex = bin < 0 ? bin + 256 : bin;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ProfileLevelIndicationDescriptor");
        // The index is printed in hex without padding, so 10 appears as "a".
        sb.append("{profileLevelIndicationIndex=").append(Integer.toHexString(this.profileLevelIndicationIndex));
        sb.append('}');
        return sb.toString();
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        return this.profileLevelIndicationIndex == ((getDecoratedBottom) object).profileLevelIndicationIndex;
    }

    @Override
    public int hashCode() {
        // The index itself is the hash, which stays consistent with equals because equals compares
        // only that index.
        return this.profileLevelIndicationIndex;
    }
}
