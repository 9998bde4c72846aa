/*
 * ByteQuadsCanonicalizer subclass that adds two public boolean flags, read and write, both false
 * until set.
 */
package o;

public final class _calcOffset extends ByteQuadsCanonicalizer
{

    public boolean read;
    public boolean write;

    public _calcOffset()
    {
    }
}
