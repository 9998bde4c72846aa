package o;

import io.reactivex.internal.subscriptions.SubscriptionHelper;
import io.reactivex.internal.util.NotificationLite;

/**
 * Maps each upstream item to a notification and replays it downstream as a value, an error or a
 * completion.
 */
public final class setSeparators<T, R> extends JacksonFeature<T, R> {
    private calloc<? super T, ? extends getReferencedType<R>> mapper;

    public setSeparators(Name3<T> name3, calloc<? super T, ? extends getReferencedType<R>> calloc) {
        super(name3);
        mapper = calloc;
    }

    @Override
    public final void subscribeActual(_assertNotNull<? super R> _nn) {
        read.subscribe(new SelectNotificationObserver(_nn, mapper));
    }

    static final class SelectNotificationObserver<T, R> implements getKeyType<T>, findModules {
        private boolean done;
        private findModules upstream;
        private _assertNotNull<? super R> downstream;
        private calloc<? super T, ? extends getReferencedType<R>> mapper;

        SelectNotificationObserver(_assertNotNull<? super R> _nn, calloc<? super T, ? extends getReferencedType<R>> calloc) {
            downstream = _nn;
            mapper = calloc;
        }

        @Override
        public final void onSubscribe(findModules subscription) {
            // The upstream is stored and this wrapper is announced downstream only when the helper
            // check passes.
            if (SubscriptionHelper.IconCompatParcelizer(upstream, subscription)) {
                upstream = subscription;
                downstream.onSubscribe(this);
            }
        }

        @Override
        public final void IconCompatParcelizer(long j) {
            upstream.IconCompatParcelizer(j);
        }

        @Override
        public final void z_() {
            upstream.z_();
        }

        @Override
        public final void onNext(T t) {
            if (done) {
                // Errors arriving after termination are routed to the global error handler.
                if (t instanceof getReferencedType) {
                    getReferencedType late = (getReferencedType) t;
                    if (NotificationLite.IconCompatParcelizer(late.AudioAttributesCompatParcelizer)) {
                        Object lateValue = late.AudioAttributesCompatParcelizer;
                        Throwable lateError = null;
                        if (NotificationLite.IconCompatParcelizer(lateValue)) {
                            lateError = NotificationLite.RemoteActionCompatParcelizer(lateValue);
                        }
                        ParcelableVolumeInfo.IconCompatParcelizer(lateError);
                    }
                }
                return;
            }
            getReferencedType notification;
            try {
                notification = fromInitial.write(mapper.apply(t), "The selector returned a null Notification");
            } catch (Throwable th) {
                AudioAttributesImplBaseParcelizer.write(th);
                upstream.z_();
                onError(th);
                return;
            }
            Object value = notification.AudioAttributesCompatParcelizer;
            // An error notification cancels the upstream before the error is forwarded.
            if (NotificationLite.IconCompatParcelizer(value)) {
                upstream.z_();
                onError(NotificationLite.RemoteActionCompatParcelizer(value));
                return;
            }
            // A null value marks a completion notification.
            if (value == null) {
                upstream.z_();
                onComplete();
                return;
            }
            downstream.onNext((R) value);
        }

        @Override
        public final void onError(Throwable th) {
            // After termination, errors go to the global handler instead of downstream.
            if (done) {
                ParcelableVolumeInfo.IconCompatParcelizer(th);
                return;
            }
            done = true;
            downstream.onError(th);
        }

        @Override
        public final void onComplete() {
            // Completion reaches downstream at most once, and never after an error.
            if (!done) {
                done = true;
                downstream.onComplete();
            }
        }
    }
}
