/*
 * Converter for the byte-array loader that gives the bytes out as a ByteBuffer. ByteBuffer.wrap
 * shares the array and does not copy it, so changes to either one show in the other.
 */
package o;

import java.nio.ByteBuffer;

final class WithLifecycleStateKt$suspendWithStateAtLeastUnchecked$$inlined$suspendCancellableCoroutine$lambda$1$write$1
    implements WithLifecycleStateKt$suspendWithStateAtLeastUnchecked$$inlined$suspendCancellableCoroutine$lambda$1.IconCompatParcelizer
{

    WithLifecycleStateKt$suspendWithStateAtLeastUnchecked$$inlined$suspendCancellableCoroutine$lambda$1$write$1()
    {
    }

    public final Class<ByteBuffer> IconCompatParcelizer()
    {
        return ByteBuffer.class;
    }

    public final Object read(byte abyte0[])
    {
        return ByteBuffer.wrap(abyte0);
    }
}
