// Stand-in for the media-file library's base box as the o/ copies name it; written from the copies' uses
// (o/withLoadStateFooter.java extends it, passing the box's four-letter type; o/DataReferenceBox.java
// extends it as a container box: header, child entries, their total size, writing them out).
package o;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public abstract class isFocusedChildVisibleAfterScrolling {
    protected final String type;
    private final List<isFocusedChildVisibleAfterScrolling> entries = new ArrayList<>();

    protected isFocusedChildVisibleAfterScrolling(String type) {
        this.type = type;
    }

    /** The boxes this box holds. */
    public List<isFocusedChildVisibleAfterScrolling> getEntries() {
        return entries;
    }

    /** The summed sizes of the held boxes. */
    public long getContentSize() {
        long size = 0;
        for (isFocusedChildVisibleAfterScrolling entry : entries) {
            size += entry.getSize();
        }
        return size;
    }

    /** The whole box: header (8 bytes, 16 once the size reaches 2^32) and the held boxes. */
    public long getSize() {
        long contentSize = getContentSize();
        return contentSize + (8 + contentSize < 4294967296L ? 8 : 16);
    }

    /** The box header: 32-bit size and type, or size 1, type and 64-bit size for large boxes. */
    public ByteBuffer getHeader() {
        long size = getSize();
        boolean large = size >= 4294967296L;
        ByteBuffer header = ByteBuffer.allocate(large ? 16 : 8);
        header.putInt(large ? 1 : (int) size);
        header.put(type.getBytes(StandardCharsets.ISO_8859_1), 0, 4);
        if (large) {
            header.putLong(size);
        }
        header.rewind();
        return header;
    }

    /** Writes each held box in turn. */
    public void writeContainer(WritableByteChannel channel) throws IOException {
        for (isFocusedChildVisibleAfterScrolling entry : entries) {
            entry.writeBox(channel);
        }
    }

    /** Writes the header, then the held boxes. */
    public void writeBox(WritableByteChannel channel) throws IOException {
        channel.write(getHeader());
        writeContainer(channel);
    }
}
