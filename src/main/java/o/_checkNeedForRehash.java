/*
 * ByteQuadsCanonicalizer subclass, open to extension, that adds one public long field, zero until
 * set.
 */
package o;

public class _checkNeedForRehash extends ByteQuadsCanonicalizer
{

    public long MediaBrowserCompat$CustomActionResultReceiver;

    public _checkNeedForRehash()
    {
    }
}
