// Stand-in for the aspect runtime's signature base (SignatureImpl, package-private in the
// library) as the copied member signature (o/MixInBase.java) extends it: it keeps the modifiers,
// the name and the declaring type it is built with.
package o;

abstract class _writeCloseableValue {
    final int modifiers;
    final String name;
    final Class declaringType;

    _writeCloseableValue(final int modifiers, final String name, final Class declaringType) {
        this.modifiers = modifiers;
        this.name = name;
        this.declaringType = declaringType;
    }
}
