/*
 * Passes the fixed string "moov" to the superclass constructor.
 */
package o;

public final class withLoadStateFooter extends isFocusedChildVisibleAfterScrolling {
    public withLoadStateFooter() {
        super("moov");
    }
}
