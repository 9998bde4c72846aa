/*
 * Converter for the byte-array loader that gives the bytes out as an InputStream. The stream reads
 * straight from the given array, so the array must not change while the stream is read.
 */
package o;

import java.io.ByteArrayInputStream;
import java.io.InputStream;

final class WithLifecycleStateKt$suspendWithStateAtLeastUnchecked$$inlined$suspendCancellableCoroutine$lambda$1$AudioAttributesCompatParcelizer$4
    implements WithLifecycleStateKt$suspendWithStateAtLeastUnchecked$$inlined$suspendCancellableCoroutine$lambda$1.IconCompatParcelizer
{

    WithLifecycleStateKt$suspendWithStateAtLeastUnchecked$$inlined$suspendCancellableCoroutine$lambda$1$AudioAttributesCompatParcelizer$4()
    {
    }

    /**
     * Tells the fetcher which data class it produces.
     */
    public final Class<InputStream> IconCompatParcelizer()
    {
        return InputStream.class;
    }

    public final Object read(byte abyte0[])
    {
        return new ByteArrayInputStream(abyte0);
    }
}
