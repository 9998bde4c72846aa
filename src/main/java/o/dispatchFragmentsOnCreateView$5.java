package o;

import java.util.ArrayList;

/**
 * Returns a new, empty ArrayList on every call, so the results are never shared.
 */
public final class dispatchFragmentsOnCreateView$5 implements supportPostponeEnterTransition {
    public final Object RemoteActionCompatParcelizer() {
        return new ArrayList();
    }
}
