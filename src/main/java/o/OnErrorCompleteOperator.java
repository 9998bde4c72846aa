/*
 * Stream operator that turns chosen errors into completion. Each subscriber gets an
 * OnErrorCompleteObserver that forwards success and completion unchanged and tests every error
 * against the shared predicate. Disposal and isDisposed go straight to the upstream disposable
 * that onSubscribe stores.
 */
package o;

import io.reactivex.exceptions.CompositeException;

public final class OnErrorCompleteOperator<T> extends throwInternal<T, T> {
    private ByteArrayBuilder<? super Throwable> predicate;

    public OnErrorCompleteOperator(hasRawClass<T> source, ByteArrayBuilder<? super Throwable> predicate) {
        super(source);
        this.predicate = predicate;
    }

    public final void AudioAttributesCompatParcelizer(containedTypeCount<? super T> observer) {
        this.RemoteActionCompatParcelizer.write(new OnErrorCompleteObserver<>(observer, this.predicate));
    }

    static final class OnErrorCompleteObserver<T> implements containedTypeCount<T>, getType {
        private getType upstream;
        private containedTypeCount<? super T> downstream;
        private ByteArrayBuilder<? super Throwable> predicate;

        OnErrorCompleteObserver(containedTypeCount<? super T> actual, ByteArrayBuilder<? super Throwable> predicate) {
            this.downstream = actual;
            this.predicate = predicate;
        }

        public final void onSubscribe(getType d) {
            if (DisposableHelper.write(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        public final void onSuccess(T t) {
            this.downstream.onSuccess(t);
        }

        public final void onError(Throwable throwable) {
            boolean matches;
            try {
                // A matching error becomes onComplete and the error is dropped, while a
                // non-matching one passes through. If the predicate itself throws, downstream gets
                // a CompositeException of the original error followed by the predicate's error.
                matches = this.predicate.test(throwable);
            } catch (Throwable e) {
                AudioAttributesImplBaseParcelizer.write(e);
                Throwable[] errors = {throwable, e};
                this.downstream.onError(new CompositeException(errors));
                return;
            }
            if (matches) {
                this.downstream.onComplete();
            } else {
                this.downstream.onError(throwable);
            }
        }

        public final void onComplete() {
            this.downstream.onComplete();
        }

        public final void dispose() {
            this.upstream.dispose();
        }

        public final boolean isDisposed() {
            return this.upstream.isDisposed();
        }
    }
}
