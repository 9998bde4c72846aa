/*
 * Keeps a descriptor's payload without parsing it. The payload is held as a view of the input
 * buffer, cut to RemoteActionCompatParcelizer bytes, and toString reports the tag, the size and
 * that buffer.
 */
package o;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.logging.Logger;

public class getDecoratedMeasuredWidth extends detachAndScrapAttachedViews {
    private static Logger logger = Logger.getLogger(getDecoratedMeasuredWidth.class.getName());
    private ByteBuffer data;

    public getDecoratedMeasuredWidth() {}

    @Override
    public final void IconCompatParcelizer(ByteBuffer byteBuffer) throws IOException {
        // slice shares content with the input but has its own position and limit, so the limit
        // cuts only the view and leaves the caller's buffer unchanged. The cast to Buffer makes
        // limit resolve to the Buffer method.
        data = (ByteBuffer) ((Buffer) byteBuffer.slice()).limit(RemoteActionCompatParcelizer);
    }

    @Override
    public String toString() {
        return "UnknownDescriptor" + "{" +
            "tag=" + MediaBrowserCompat$CustomActionResultReceiver +
            ", sizeOfInstance=" + RemoteActionCompatParcelizer +
            ", data=" + data +
            '}';
    }
}
