// Stand-in for the platform-info registry of library versions, as o/SwapAdapterJoiner.java uses it:
// one shared instance (RemoteActionCompatParcelizer()) holding a set of versions (write()).
package o;

import java.util.HashSet;
import java.util.Set;

public final class stopNestedScroll {
    private static final stopNestedScroll INSTANCE = new stopNestedScroll();

    private final Set<swapAdapter> versions = new HashSet<>();

    public static stopNestedScroll RemoteActionCompatParcelizer() {
        return INSTANCE;
    }

    public Set<swapAdapter> write() {
        return versions;
    }
}
