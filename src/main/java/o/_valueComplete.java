/*
 * Passes "usage_evt" to its parent, and every instance reports the same fixed hash code.
 */
package o;

public final class _valueComplete extends _startArrayScope {
    public _valueComplete() {
        super("usage_evt");
    }

    public final int hashCode() {
        return 208747929;
    }
}
