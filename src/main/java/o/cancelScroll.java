/*
 * Abstract lookup of providers by type, whose two concrete methods unwrap a provider into a single
 * instance or a set.
 */
package o;

import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.Set;

public abstract class cancelScroll {
    cancelScroll() {
    }

    public abstract <T> Provider<T> IconCompatParcelizer(Class<T> type);

    public abstract <T> Deferred<T> AudioAttributesCompatParcelizer(Class<T> type);

    /**
     * Returns null when no provider exists for the type, otherwise the provider's current value.
     */
    public <T> T RemoteActionCompatParcelizer(Class<T> type) {
        Provider provider = this.IconCompatParcelizer(type);
        return provider == null ? null : (T)provider.get();
    }

    public abstract <T> Provider<Set<T>> read(Class<T> type);

    public <T> Set<T> write(Class<T> type) {
        return (Set)this.read(type).get();
    }
}
