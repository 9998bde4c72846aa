/*
 * Returns the same fixed size, 1048576, which is 1024 times 1024, from both of its accessors.
 */
package o;

public final class unwrappingSerializer implements acceptJsonFormatVisitor {
    private long size = 1048576L;

    public final long AudioAttributesCompatParcelizer() {
        return this.size;
    }

    public final long RemoteActionCompatParcelizer() {
        return this.size;
    }
}
