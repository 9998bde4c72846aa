/*
 * Holds an ordered list of segments that can be extended, sized and written to a byte channel. It
 * is also an iterator that pulls further segments from a reader while holding a lock on the
 * source. hasNext and next share the peeked field: hasNext fetches one segment ahead and stores
 * it, next hands it back and clears it, and the EOF sentinel marks that iteration has ended. While
 * a source is set and not yet exhausted, list access goes through a getHeight view built over the
 * list and this iterator.
 */
package o;

import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.WritableByteChannel;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public class addView implements Camera2CameraImpl$InternalState, Iterator, Closeable {
    /**
     * Sentinel segment of length 0 whose read and write do nothing. It is compared by identity to
     * mark the end of iteration.
     */
    private static final access$getUserSetRestorationPolicy$p EOF = new detachViewInternal("eof ") {
        @Override
        protected final long IconCompatParcelizer() {
            return 0;
        }

        @Override
        protected final void IconCompatParcelizer(ByteBuffer byteBuffer) {
        }

        @Override
        protected final void read(ByteBuffer byteBuffer) {
        }
    };

    static {
        getDecoratedRight.IconCompatParcelizer(addView.class);
    }

    private long position;
    public MediaSessionCompat$Token.RemoteActionCompatParcelizer source;
    private access$getUserSetRestorationPolicy$p peeked;
    private MediaSessionCompat$Token.RemoteActionCompatParcelizer reader;
    private List<access$getUserSetRestorationPolicy$p> segments;

    public addView() {
        this.position = 0;
        this.peeked = null;
        this.segments = new ArrayList();
    }

    public final List<access$getUserSetRestorationPolicy$p> AudioAttributesImplApi21Parcelizer() {
        // With no source, or after the end is reached, the stored list itself is returned, so
        // callers hold the same instance.
        if (source == null || peeked == EOF) {
            return this.segments;
        }
        return new getHeight<access$getUserSetRestorationPolicy$p>(this.segments, this);
    }

    protected final long MediaBrowserCompat$ItemReceiver() {
        long size = 0;
        for (int i = 0; i < AudioAttributesImplApi21Parcelizer().size(); i++) {
            size += this.segments.get(i).x_();
        }
        return size;
    }

    public final void write(access$getUserSetRestorationPolicy$p segment) {
        if (segment != null) {
            // Copying before the add leaves any list already handed to callers unchanged. Null
            // segments are ignored.
            this.segments = new ArrayList(AudioAttributesImplApi21Parcelizer());
            this.segments.add(segment);
        }
    }

    public void remove() {
        throw new UnsupportedOperationException();
    }

    public boolean hasNext() {
        access$getUserSetRestorationPolicy$p segment = this.peeked;
        if (segment == EOF) {
            return false;
        }
        if (segment != null) {
            return true;
        }
        try {
            // A failed fetch is recorded as EOF, so later calls return false without trying the
            // reader again.
            this.peeked = (access$getUserSetRestorationPolicy$p) next();
            return true;
        } catch (NoSuchElementException e) {
            this.peeked = EOF;
            return false;
        }
    }

    @Override
    public Object next() {
        access$getUserSetRestorationPolicy$p segment = this.peeked;
        if (segment == null || segment == EOF) {
            // No fetch happens without a source or while position is zero or more. Position starts
            // at 0 and is refreshed from the source after each read.
            if (this.source == null || this.position >= 0) {
                this.peeked = EOF;
                throw new NoSuchElementException();
            }
            try {
                // The read and the position query run under one lock on the source, so no other
                // thread locking the source can step between them.
                synchronized (this.source) {
                    segment = this.reader.RemoteActionCompatParcelizer();
                    this.position = this.source.MediaBrowserCompat$ItemReceiver();
                }
                return segment;
            } catch (EOFException e) {
                throw new NoSuchElementException();
            } catch (IOException e) {
                throw new NoSuchElementException();
            }
        } else {
            // Clearing peeked makes the following call fetch a new segment instead of returning
            // this one again.
            this.peeked = null;
            return segment;
        }
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(getClass().getSimpleName());
        sb.append("[");
        for (int i = 0; i < this.segments.size(); i++) {
            if (i > 0) {
                sb.append(";");
            }
            sb.append(this.segments.get(i).toString());
        }
        sb.append("]");
        return sb.toString();
    }

    public final void RemoteActionCompatParcelizer(WritableByteChannel writableByteChannel) throws IOException {
        for (access$getUserSetRestorationPolicy$p segment : AudioAttributesImplApi21Parcelizer()) {
            segment.IconCompatParcelizer(writableByteChannel);
        }
    }

    public void close() throws IOException {
        // Closing without a source does nothing.
        if (this.source != null) {
            this.source.close();
        }
    }
}
