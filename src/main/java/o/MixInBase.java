/*
 * Abstract base that only passes its three constructor values up to its superclass.
 */
package o;

abstract class MixInBase extends _writeCloseableValue
{
    MixInBase(final int n, final String s, final Class clazz) {
        super(n, s, clazz);
    }
}
