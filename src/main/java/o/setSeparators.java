/*
 * Maps each upstream Flowable item to a Notification with a user function and turns it into a
 * downstream signal. A value becomes onNext, while an error or completion notification cancels
 * upstream and terminates downstream. The observer doubles as the downstream Subscription and
 * forwards request and cancel unchanged. A done flag keeps at most one terminal signal reaching
 * downstream.
 */
package o;

import io.reactivex.Flowable;
import io.reactivex.FlowableSubscriber;
import io.reactivex.Notification;
import io.reactivex.functions.Function;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.NotificationLite;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class setSeparators<T, R> extends JacksonFeature<T, R> {
    private Function<? super T, ? extends Notification<R>> mapper;

    public setSeparators(Flowable<T> name3, Function<? super T, ? extends Notification<R>> calloc) {
        super(name3);
        mapper = calloc;
    }

    @Override
    public final void subscribeActual(Subscriber<? super R> _nn) {
        // A new observer is created for each subscriber, so no state is shared between
        // subscriptions to the upstream held by the superclass.
        read.subscribe(new SelectNotificationObserver(_nn, mapper));
    }

    static final class SelectNotificationObserver<T, R> implements FlowableSubscriber<T>, Subscription {
        private boolean done;
        private Subscription upstream;
        private Subscriber<? super R> downstream;
        private Function<? super T, ? extends Notification<R>> mapper;

        SelectNotificationObserver(Subscriber<? super R> _nn, Function<? super T, ? extends Notification<R>> calloc) {
            downstream = _nn;
            mapper = calloc;
        }

        @Override
        public final void onSubscribe(Subscription subscription) {
            // SubscriptionHelper.validate passes only while no upstream is set and cancels a
            // duplicate, so downstream.onSubscribe runs at most once.
            if (SubscriptionHelper.validate(upstream, subscription)) {
                upstream = subscription;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public final void request(long j) {
            upstream.request(j);
        }

        @Override
        public final void cancel() {
            upstream.cancel();
        }

        @Override
        public final void onNext(T t) {
            if (done) {
                // Errors arriving after termination are routed to the global error handler.
                if (t instanceof Notification) {
                    Notification late = (Notification) t;
                    if (late.isOnError()) {
                        // Wrapping and then unwrapping through NotificationLite yields the
                        // notification's own Throwable.
                        Object lateValue = NotificationLite.error(late.getError());
                        Throwable lateError = null;
                        if (NotificationLite.isError(lateValue)) {
                            lateError = NotificationLite.getError(lateValue);
                        }
                        ParcelableVolumeInfo.IconCompatParcelizer(lateError);
                    }
                }
                return;
            }
            Notification notification;
            try {
                // The mapper's result goes through fromInitial.write with a null-Notification
                // message before use.
                notification = fromInitial.write(mapper.apply(t), "The selector returned a null Notification");
            } catch (Throwable th) {
                AudioAttributesImplBaseParcelizer.write(th);
                // Upstream is cancelled before onError so no further items arrive after the mapper
                // has failed.
                upstream.cancel();
                onError(th);
                return;
            }
            // Error notifications are wrapped so that a single isError check covers them, while a
            // completion notification's getValue is null.
            Object value = notification.isOnError() ? NotificationLite.error(notification.getError()) : notification.getValue();
            if (NotificationLite.isError(value)) {
                upstream.cancel();
                onError(NotificationLite.getError(value));
                return;
            }
            // A null value marks a completion notification.
            if (value == null) {
                upstream.cancel();
                onComplete();
                return;
            }
            // Unchecked cast; the value comes from a Notification<R>, so it already has type R.
            downstream.onNext((R) value);
        }

        @Override
        public final void onError(Throwable th) {
            // A second error is sent to ParcelableVolumeInfo.IconCompatParcelizer instead of
            // downstream, keeping the terminal signal unique.
            if (done) {
                ParcelableVolumeInfo.IconCompatParcelizer(th);
                return;
            }
            done = true;
            downstream.onError(th);
        }

        @Override
        public final void onComplete() {
            // A late completion after done is dropped silently.
            if (!done) {
                done = true;
                downstream.onComplete();
            }
        }
    }
}
