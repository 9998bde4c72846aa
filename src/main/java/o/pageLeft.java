/*
 * Sized, titled, identified byte source read by offset and length, then released.
 */
package o;

public interface pageLeft {
    public static final byte[] AudioAttributesCompatParcelizer = new byte[0];

    long getSize();

    String getTitle();

    String getUid();

    byte[] read(long offset, long length);

    void release();
}
