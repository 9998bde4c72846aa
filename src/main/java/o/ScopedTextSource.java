/*
 * Supplies a string value together with the _startObjectScope it belongs to.
 */
package o;

public interface ScopedTextSource {
    String getValue();

    _startObjectScope getScope();
}
