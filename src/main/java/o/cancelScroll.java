package o;

import java.util.Set;

public abstract class cancelScroll {
    cancelScroll() {
    }

    public abstract <T> offsetPositionRecordsForRemove<T> IconCompatParcelizer(Class<T> type);

    public abstract <T> isNestedScrollingEnabled<T> AudioAttributesCompatParcelizer(Class<T> type);

    public <T> T RemoteActionCompatParcelizer(Class<T> type) {
        offsetPositionRecordsForRemove provider = this.IconCompatParcelizer(type);
        // Returns null when no provider exists for the type.
        return provider == null ? null : (T)provider.AudioAttributesCompatParcelizer();
    }

    public abstract <T> offsetPositionRecordsForRemove<Set<T>> read(Class<T> type);

    public <T> Set<T> write(Class<T> type) {
        // read must return a provider here; its result is dereferenced without a null check.
        return (Set)this.read(type).AudioAttributesCompatParcelizer();
    }
}
