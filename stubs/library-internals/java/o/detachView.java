// Stand-in for the MP4 parser's bit reader (BitReaderBuffer) as the AVC decoder configuration
// record (o/isAdapterPositionUnknown.java) calls it: reads fields of a few bits, most significant
// bit first, from the buffer's position on, and moves the buffer's position past the bytes begun.
package o;

import java.nio.ByteBuffer;

public final class detachView {
    private final ByteBuffer buffer;
    private final int start;
    private int bitPosition;

    public detachView(ByteBuffer buffer) {
        this.buffer = buffer;
        this.start = buffer.position();
    }

    /** Reads the next {@code count} bits (at most 32) as an unsigned value. */
    public int IconCompatParcelizer(int count) {
        int result = 0;
        for (int i = 0; i < count; i++) {
            int b = buffer.get(start + bitPosition / 8) & 0xff;
            int bit = (b >> (7 - bitPosition % 8)) & 1;
            result = (result << 1) | bit;
            bitPosition++;
        }
        buffer.position(start + (bitPosition + 7) / 8);
        return result;
    }
}
