/*
 * Identity Function: returns its argument unchanged, null included.
 */
package o;

public final class dispatchFragmentsOnCreateView$2 implements java.util.function.Function {
    public final Object apply(Object value) {
        return value;
    }
}
