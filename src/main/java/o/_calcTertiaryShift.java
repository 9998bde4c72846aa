/*
 * ByteQuadsCanonicalizer subclass that adds one public boolean flag, false until set.
 */
package o;

public final class _calcTertiaryShift extends ByteQuadsCanonicalizer
{

    public boolean IconCompatParcelizer;

    public _calcTertiaryShift()
    {
    }
}
