/*
 * Filters the single value of a source through a predicate. Subscribing wraps the observer in a
 * FilterObserver and hands it on. That observer forwards a value only if the predicate accepts it,
 * and otherwise signals plain completion. Errors and completions pass straight through, and
 * disposal goes to the upstream handle captured in onSubscribe.
 */
package o;


public final class packageVersionFor<T> extends throwInternal<T, T> {
    private ByteArrayBuilder<? super T> predicate;

    public packageVersionFor(hasRawClass<T> source, ByteArrayBuilder<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public final void AudioAttributesCompatParcelizer(containedTypeCount<? super T> observer) {
        // Passes a fresh FilterObserver for each subscriber to the inherited
        // RemoteActionCompatParcelizer via write, while one predicate instance is shared by all of
        // them.
        this.RemoteActionCompatParcelizer.write(new FilterObserver<>(observer, this.predicate));
    }

    static final class FilterObserver<T> implements containedTypeCount<T>, getType {
        private getType upstream;
        private containedTypeCount<? super T> downstream;
        private ByteArrayBuilder<? super T> predicate;

        FilterObserver(containedTypeCount<? super T> downstream, ByteArrayBuilder<? super T> predicate) {
            this.downstream = downstream;
            this.predicate = predicate;
        }

        public final void dispose() {
            getType d = this.upstream;
            // The DISPOSED marker is stored before the old handle is disposed, so isDisposed then
            // asks the marker rather than the old handle.
            this.upstream = DisposableHelper.DISPOSED;
            d.dispose();
        }

        public final boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        public final void onSubscribe(getType d) {
            if (DisposableHelper.write(this.upstream, d)) {
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        public final void onSuccess(T t) {
            boolean passed;
            try {
                passed = this.predicate.test(t);
            } catch (Throwable e) {
                AudioAttributesImplBaseParcelizer.write(e);
                this.downstream.onError(e);
                return;
            }
            // A rejected value ends the result empty: when the predicate returns false for t,
            // onComplete is called, so downstream gets neither a value nor an error.
            if (passed) {
                this.downstream.onSuccess(t);
            } else {
                this.downstream.onComplete();
            }
        }

        public final void onError(Throwable e) {
            this.downstream.onError(e);
        }

        public final void onComplete() {
            this.downstream.onComplete();
        }
    }
}
