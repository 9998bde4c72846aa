/*
 * Converts a Flowable into a Single that succeeds with the source's only element, or with the
 * stored default if the source completes empty. Each Single subscription wraps the observer in an
 * ElementSubscriber, which requests every element and keeps the first in value. It fails with
 * IllegalArgumentException on a second element, or with NoSuchElementException when both the
 * element and the default are null. Its done flag makes each terminal signal one-shot, and
 * replacing subscription with the CANCELLED sentinel marks it disposed.
 */
package o;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.FlowableSubscriber;
import io.reactivex.disposables.Disposable;
import org.reactivestreams.Subscription;
import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.internal.operators.flowable.FlowableSingle;
import io.reactivex.internal.subscriptions.SubscriptionHelper;

import java.util.NoSuchElementException;

public final class getTextBuffer<T> extends Single<T> implements appendThreeBytes<T> {
    private Flowable<T> source;

    private T defaultValue;

    public getTextBuffer(Flowable<T> source, T defaultValue) {
        this.source = source;
        this.defaultValue = defaultValue;
    }

    protected final void subscribeActual(SingleObserver<? super T> downstream) {
        // A fresh subscriber per observer means repeated subscriptions never share value or done.
        this.source.subscribe(new ElementSubscriber(downstream, this.defaultValue));
    }

    /**
     * Builds a FlowableSingle over the same source and default. The result passes through
     * RxJavaPlugins.onAssembly, which applies the hook only when one is set.
     */
    public final Flowable<T> RemoteActionCompatParcelizer() {
        Flowable<T> single = new FlowableSingle(this.source, this.defaultValue, true);
        single = RxJavaPlugins.onAssembly(single);
        return single;
    }

    static final class ElementSubscriber<T> implements FlowableSubscriber<T>, Disposable {
        private T defaultValue;

        private Subscription subscription;

        private SingleObserver<? super T> downstream;

        private T value;

        private boolean done;

        ElementSubscriber(SingleObserver<? super T> downstream, T defaultValue) {
            this.downstream = downstream;
            this.defaultValue = defaultValue;
        }

        public final void onSubscribe(Subscription subscription) {
            // validate only accepts a subscription while the field is still null; a duplicate is
            // cancelled and the downstream is not notified again.
            if (SubscriptionHelper.validate(this.subscription, subscription)) {
                this.subscription = subscription;
                this.downstream.onSubscribe(this);
                // Unbounded demand is needed because a second element must be seen before the
                // result is known.
                subscription.request(Long.MAX_VALUE);
            }
        }

        public final void onNext(T item) {
            if (this.done)
                return;
            // Null works as the no-element-yet marker since RxJava rejects null items.
            T current = this.value;
            // A second element makes the sequence invalid
            if (current != null) {
                this.done = true;
                this.subscription.cancel();
                this.subscription = SubscriptionHelper.CANCELLED;
                this.downstream.onError(new IllegalArgumentException("Sequence contains more than one element!"));
                return;
            }
            this.value = item;
        }

        public final void onError(Throwable error) {
            if (this.done) {
                // Downstream already got a terminal signal, so this error goes to
                // RxJavaPlugins.onError instead of a second onError.
                RxJavaPlugins.onError(error);
                return;
            }
            this.done = true;
            this.subscription = SubscriptionHelper.CANCELLED;
            this.downstream.onError(error);
        }

        public final void onComplete() {
            if (this.done)
                return;
            this.done = true;
            this.subscription = SubscriptionHelper.CANCELLED;
            T result = this.value;
            this.value = null;
            // Example: an empty source with default 5 succeeds with 5; with a null default it
            // fails with NoSuchElementException.
            if (result == null) {
                result = this.defaultValue;
                if (result == null) {
                    this.downstream.onError(new NoSuchElementException());
                    return;
                }
            }
            this.downstream.onSuccess(result);
        }

        public final void dispose() {
            this.subscription.cancel();
            this.subscription = SubscriptionHelper.CANCELLED;
        }

        /**
         * Also true after any terminal event, since those paths store CANCELLED too.
         */
        public final boolean isDisposed() {
            return (this.subscription == SubscriptionHelper.CANCELLED);
        }
    }
}
