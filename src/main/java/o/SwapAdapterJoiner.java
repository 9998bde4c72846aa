/*
 * factory() registers a Firebase UserAgentPublisher component that depends on the set of all
 * swapAdapter instances. When the registry builds it, the constructor receives that set plus the
 * stopNestedScroll from stopNestedScroll.RemoteActionCompatParcelizer(). getUserAgent then appends
 * the source's pairs after the fixed part.
 */
package o;

import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

/**
 * Joins {@link swapAdapter} entries into a single space separated string of "first/second" pairs.
 */
public final class SwapAdapterJoiner implements com.google.firebase.platforminfo.UserAgentPublisher {
    private final String joined;
    private final stopNestedScroll source;
    private SwapAdapterJoiner(final Set<swapAdapter> joins,
                              final stopNestedScroll source) {
        // This joiner's own pairs are joined once here, while the source's entries are joined
        // again on every getUserAgent().
        joined = join(joins);
        this.source = source;
    }

    @Override
    public final String getUserAgent() {
        // With no source entries the result is only the constructor's string. Otherwise a single
        // space joins the two parts, so "a/1" plus a source entry b/2 gives "a/1 b/2".
        return source.write().isEmpty() ? joined : joined + ' ' + join(source.write());
    }

    /**
     * Each entry is written as RemoteActionCompatParcelizer(), then '/', then read(), with a space
     * only between entries. An empty set gives "", and order follows the set's iterator.
     */
    private static String join(final Set<swapAdapter> joins) {
        final StringBuilder joined = new StringBuilder();
        final Iterator<swapAdapter> iterator = joins.iterator();
        while (iterator.hasNext()) {
            final swapAdapter adapter = iterator.next();
            joined.append(adapter.RemoteActionCompatParcelizer());
            joined.append('/');
            joined.append(adapter.read());
            if (iterator.hasNext()) joined.append(' ');
        }
        return joined.toString();
    }

    public static com.google.firebase.components.Component<com.google.firebase.platforminfo.UserAgentPublisher> factory() {
        final com.google.firebase.components.Component.Builder<com.google.firebase.platforminfo.UserAgentPublisher> builder = com.google.firebase.components.Component.builder(com.google.firebase.platforminfo.UserAgentPublisher.class)
                .add(com.google.firebase.components.Dependency.setOf(swapAdapter.class));
        // The lambda runs when the registry creates the component, so the swapAdapter set is read
        // then, not when factory() is called.
        final com.google.firebase.components.ComponentFactory<com.google.firebase.platforminfo.UserAgentPublisher> factory = registry -> new SwapAdapterJoiner(
                registry.setOf(swapAdapter.class),
                stopNestedScroll.RemoteActionCompatParcelizer());
        Objects.requireNonNull(factory, "Null factory");
        builder.factory(factory);
        return builder.build();
    }
}
