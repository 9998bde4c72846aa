// Stand-in for an MP4 box parser's base descriptor (isoparser's BaseDescriptor) as the o/ copies name it;
// written from o/getDecoratedMeasuredWidth.java, o/getDecoratedBottom.java and o/getDecoratedMeasuredHeight.java,
// which read its tag and its size of instance and override its detail parser. Only those members: the fields
// are plain holders, the parser is left to each descriptor.
package o;

import java.io.IOException;
import java.nio.ByteBuffer;

public abstract class detachAndScrapAttachedViews {
    /** The descriptor's tag. */
    protected int MediaBrowserCompat$CustomActionResultReceiver;
    /** The size of the descriptor's payload in bytes. */
    protected int RemoteActionCompatParcelizer;

    /** Parses the descriptor's payload. */
    public abstract void IconCompatParcelizer(ByteBuffer byteBuffer) throws IOException;
}
