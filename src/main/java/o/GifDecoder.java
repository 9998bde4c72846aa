package o;

import android.graphics.Bitmap;

import java.nio.ByteBuffer;

/**
 * An interface for interacting with GIF headers and contained frames.
 */
public interface GifDecoder
{
    /**
     * An interface for fulfilling pixel and data buffer allocation requests during decoding.
     */
    interface BitmapProvider
    {
        /**
         * Returns a {@link Bitmap} with the given dimensions and {@link Bitmap.Config}.
         *
         * @param width The width in pixels of the requested {@link Bitmap}.
         * @param height The height in pixels of the requested {@link Bitmap}.
         * @param config The {@link Bitmap.Config} the {@link Bitmap} should use.
         * @return A {@link Bitmap} for the next frame.
         */
        Bitmap obtain( final int width, final int height, final Bitmap.Config config );

        /**
         * Releases a {@link Bitmap} back to the provider for reuse.
         *
         * @param bitmap The {@link Bitmap} to be recycled.
         */
        void release( final Bitmap bitmap );

        /**
         * Returns an array of {@code byte}s with length {@code byteCount}.
         *
         * @param byteCount The length of the desired array.
         * @return An array of size {@code byteCount}.
         */
        byte[] getByteArray( final int byteCount );

        /**
         * Releases any {@code byte[]} that was retrieved from {@link #getByteArray(int)}.
         *
         * @param byteArray The array to be returned.
         */
        void release( final byte[] byteArray );

        /**
         * Similar to {@link #getByteArray(int)} but returns an array of {@code int}s.
         *
         * @param intCount The length of the desired array.
         * @return An array of size {@code intCount}.
         */
        int[] getIntArray( final int intCount );

        /**
         * Releases any {@code int[]} that was retrieved from {@link #getIntArray(int)}.
         *
         * @param intArray The array to be returned.
         */
        void release( final int[] intArray );
    }

    /**
     * Advance to the next frame.
     */
    void advance();

    /**
     * Returns the number of times the gif frames should be looped.
     */
    int getLoopCount();

    /**
     * Returns the delay for the current frame.
     */
    int getNextDelay();

    /**
     * Returns the number of frames of this resource.
     */
    int getFrameCount();

    /**
     * The width in pixels of a single frame from the GIF source.
     */
    int getWidth();

    /**
     * The height in pixels of a single frame from the GIF source.
     */
    int getHeight();

    /**
     * The data buffer for the GIF image.
     */
    ByteBuffer getData();

    /**
     * Gets the next available decoded frame.
     */
    Bitmap getNextFrame();

    /**
     * Clears the memory associated with this decoder.
     */
    void clear();

    /**
     * Sets the desired Bitmap.Config for frames.
     *
     * @param config The desired frame Bitmap.Config.
     */
    void setConfig(final Bitmap.Config config);
}
