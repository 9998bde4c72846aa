/*
 * Runnable that, when run, reads the listener stored in the chunk's write field and signals it
 * once, doing nothing if that field is null.
 */
package o;

public final class unexpectedPaddingMessage implements Runnable {
    private encodeBase64Chunk chunk;

    @Override
    public final void run() {
        encodeBase64Chunk.RemoteActionCompatParcelizer listener = this.chunk.write;
        if (listener != null) {
            listener.onRedactionButtonSlidingOutside();
        }
    }

    public unexpectedPaddingMessage(encodeBase64Chunk chunk) {
        this.chunk = chunk;
    }
}
