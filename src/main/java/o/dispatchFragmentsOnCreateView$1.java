/*
 * BiConsumer that adds its second argument to the List passed first.
 */
package o;

import java.util.List;

public final class dispatchFragmentsOnCreateView$1 implements java.util.function.BiConsumer {
    public final void accept(Object list, Object item) {
        ((List) list).add(item);
    }
}
