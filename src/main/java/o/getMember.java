/*
 * Holds at most one upstream Subscription in an atomic slot that onSubscribe fills, and that
 * request, cancel and dispose all read. After storing the first subscription it calls onStart,
 * which by default asks for unbounded demand. Disposal replaces the slot's content with
 * SubscriptionHelper.CANCELLED, which is the only state isDisposed reports as disposed.
 */
package o;

import io.reactivex.FlowableSubscriber;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.EndConsumerHelper;
import org.reactivestreams.Subscription;

import java.util.concurrent.atomic.AtomicReference;

public abstract class getMember<T> implements FlowableSubscriber<T>, getType {
    final AtomicReference<Subscription> upstream = new AtomicReference<>();

    @Override // o.getKeyType
    public final void onSubscribe(Subscription findModules) {
        AtomicReference<Subscription> atomicReference = this.upstream;
        Class<?> cls = getClass();
        // A null subscription is rejected here, before it can reach the slot.
        fromInitial.write(findModules, "next is null");
        // Only the first upstream is kept. Any later one gets cancel() and is dropped, so onStart runs
        // at most once per instance.
        if (!atomicReference.compareAndSet(null, findModules)) {
            findModules.cancel();
            // A slot already holding CANCELLED means this subscriber was disposed before any
            // subscription arrived, so the new one is cancelled without a double-subscription
            // report.
            if (atomicReference.get() != SubscriptionHelper.CANCELLED) {
                EndConsumerHelper.reportDoubleSubscription(cls);
            }
            return;
        }
        onStart();
    }

    protected void onStart() {
        // Subclasses can override this to request a bounded amount instead.
        this.upstream.get().request(Long.MAX_VALUE);
    }

    protected final void request(long j) {
        // Valid only after onSubscribe has stored a subscription, because the slot is null until
        // then.
        this.upstream.get().request(j);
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
        SubscriptionHelper.cancel(this.upstream);
    }
}
