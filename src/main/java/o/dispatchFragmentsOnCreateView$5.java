/*
 * Supplier that creates a new empty ArrayList on each call.
 */
package o;

import java.util.ArrayList;

public final class dispatchFragmentsOnCreateView$5 implements java.util.function.Supplier {
    public final Object get() {
        return new ArrayList();
    }
}
