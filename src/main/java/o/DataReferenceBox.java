/*
 * Writes a "dref" box. writeBox sends the header, then an eight-byte block with the entry count in
 * its last four bytes, then the entries through writeContainer. getSize counts that block on top
 * of the content size.
 */
package o;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;

public final class DataReferenceBox extends isFocusedChildVisibleAfterScrolling {
    public DataReferenceBox() {
        super("dref");
    }

    public final void writeBox(WritableByteChannel writableByteChannel) throws IOException {
        writableByteChannel.write(getHeader());
        ByteBuffer allocate = ByteBuffer.allocate(8);
        allocate.put((byte) 0);
        MediaSessionCompat$QueueItem.ItemReceiver.AudioAttributesCompatParcelizer(allocate, 0);
        allocate.put((byte) 0);
        allocate.putInt(getEntries().size());
        ((Buffer) allocate).rewind();
        writableByteChannel.write(allocate);
        writeContainer(writableByteChannel);
    }

    public final long getSize() {
        long contentSize = getContentSize() + 8;
        // The header is 8 bytes, or 16 once 8 plus contentSize reaches 4294967296; for example,
        // content 100 gives 108 and a total of 116.
        return contentSize + (8 + contentSize < 4294967296L ? 8 : 16);
    }
}
