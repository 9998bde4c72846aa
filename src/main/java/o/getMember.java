package o;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.concurrent.atomic.AtomicReference;

public abstract class getMember<T> implements getKeyType<T>, getType {
    final AtomicReference<findModules> upstream = new AtomicReference<>();

    @Override // o.getKeyType
    public final void onSubscribe(findModules findModules) {
        AtomicReference<findModules> atomicReference = this.upstream;
        Class<?> cls = getClass();
        fromInitial.write(findModules, "next is null");
        // Only the first upstream is kept. Any later one gets z_() and is dropped, so onStart runs
        // at most once per instance.
        if (!atomicReference.compareAndSet(null, findModules)) {
            findModules.z_();
            // A duplicate is reported only while the slot holds a live upstream. After dispose the
            // slot holds CANCELLED, so a late upstream is dropped without a report.
            if (atomicReference.get() != SubscriptionHelper.CANCELLED) {
                AudioAttributesImplBaseParcelizer.IconCompatParcelizer(cls);
            }
            return;
        }
        onStart();
    }

    protected void onStart() {
        // Long.MAX_VALUE means unbounded demand. Override this to ask for less, then call
        // request() for more.
        this.upstream.get().IconCompatParcelizer(Long.MAX_VALUE);
    }

    protected final void request(long j) {
        this.upstream.get().IconCompatParcelizer(j);
    }

    protected final void cancel() {
        dispose();
    }

    @Override // o.getType
    public final boolean isDisposed() {
        return this.upstream.get() == SubscriptionHelper.CANCELLED;
    }

    @Override // o.getType
    public final void dispose() {
        SubscriptionHelper.read(this.upstream);
    }
}
