/*
 * Stream operator for sources that end with a success, an error or completion; it runs user
 * callbacks around each lifecycle signal before passing the signal on. Subscribing wraps the
 * downstream observer in a DoOnLifecycleObserver, which reads the six callbacks from this shared
 * parent. The observer marks itself terminated by setting upstream to DisposableHelper.DISPOSED.
 * After that, later success and completion signals are ignored, and later errors go to
 * ParcelableVolumeInfo.IconCompatParcelizer instead of downstream. onAfterTerminate runs after the
 * downstream terminal call, and its failures never reach the downstream.
 */
package o;

import io.reactivex.exceptions.CompositeException;

public final class DoOnLifecycle<T> extends throwInternal<T, T> {
    final allocByteBuffer onAfterTerminate;
    final allocByteBuffer onComplete;
    final charBufferLength<? super Throwable> onError;
    final allocByteBuffer onDispose;
    final charBufferLength<? super getType> onSubscribe;
    final charBufferLength<? super T> onSuccess;

    public DoOnLifecycle(hasRawClass<T> source,
                         charBufferLength<? super getType> onSubscribe,
                         charBufferLength<? super T> onSuccess,
                         charBufferLength<? super Throwable> onError,
                         allocByteBuffer onComplete,
                         allocByteBuffer onAfterTerminate,
                         allocByteBuffer onDispose) {
        super(source);
        this.onSubscribe = onSubscribe;
        this.onSuccess = onSuccess;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onAfterTerminate = onAfterTerminate;
        this.onDispose = onDispose;
    }

    public final void AudioAttributesCompatParcelizer(containedTypeCount<? super T> observer) {
        // Each subscription gets its own observer, while the callbacks stay on the parent.
        this.RemoteActionCompatParcelizer.write(new DoOnLifecycleObserver<>(observer, this));
    }

    static final class DoOnLifecycleObserver<T> implements containedTypeCount<T>, getType {
        private getType upstream;
        private containedTypeCount<? super T> downstream;
        private DoOnLifecycle<T> parent;

        DoOnLifecycleObserver(containedTypeCount<? super T> actual, DoOnLifecycle<T> parent) {
            this.downstream = actual;
            this.parent = parent;
        }

        /**
         * A failing onDispose callback is reported, but the upstream is still disposed.
         */
        public final void dispose() {
            try {
                this.parent.onDispose.run();
            } catch (Throwable ex) {
                AudioAttributesImplBaseParcelizer.write(ex);
                ParcelableVolumeInfo.IconCompatParcelizer(ex);
            }
            this.upstream.dispose();
            this.upstream = DisposableHelper.DISPOSED;
        }

        public final boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        public final void onSubscribe(getType d) {
            // The onSubscribe callback runs only when DisposableHelper.write accepts the new
            // disposable; otherwise this method does nothing more.
            if (DisposableHelper.write(this.upstream, d)) {
                try {
                    this.parent.onSubscribe.accept(d);
                } catch (Throwable ex) {
                    AudioAttributesImplBaseParcelizer.write(ex);
                    // If the onSubscribe callback throws, the upstream is disposed and the
                    // observer is marked terminated. The error and the downstream then go to
                    // EmptyDisposable, so the downstream never receives this observer.
                    d.dispose();
                    this.upstream = DisposableHelper.DISPOSED;
                    EmptyDisposable.AudioAttributesCompatParcelizer(ex, this.downstream);
                    return;
                }
                // upstream is set only after the callback succeeds, so the failure path above can
                // mark it DISPOSED without it being overwritten.
                this.upstream = d;
                this.downstream.onSubscribe(this);
            }
        }

        public final void onSuccess(T t) {
            // This guard drops a success that arrives after termination.
            if (this.upstream != DisposableHelper.DISPOSED) {
                try {
                    // If the onSuccess callback throws, the value is never delivered; signalError
                    // runs onError and onAfterTerminate instead.
                    this.parent.onSuccess.accept(t);
                } catch (Throwable ex) {
                    AudioAttributesImplBaseParcelizer.write(ex);
                    signalError(ex);
                    return;
                }
                // The observer is marked terminated before the downstream call, so any signal
                // arriving during or after that call takes the terminated path.
                this.upstream = DisposableHelper.DISPOSED;
                this.downstream.onSuccess(t);
                try {
                    this.parent.onAfterTerminate.run();
                } catch (Throwable ex) {
                    AudioAttributesImplBaseParcelizer.write(ex);
                    ParcelableVolumeInfo.IconCompatParcelizer(ex);
                }
            }
        }

        public final void onError(Throwable t) {
            // An error after termination is not delivered downstream a second time.
            if (this.upstream == DisposableHelper.DISPOSED) {
                ParcelableVolumeInfo.IconCompatParcelizer(t);
            } else {
                signalError(t);
            }
        }

        private void signalError(Throwable e) {
            Throwable ex;
            try {
                // If the onError callback itself throws, downstream receives a CompositeException
                // holding the original error first and the handler's error second. Otherwise the
                // original error is passed on unchanged.
                this.parent.onError.accept(e);
                ex = e;
            } catch (Throwable handlerError) {
                AudioAttributesImplBaseParcelizer.write(handlerError);
                Throwable[] errors = {e, handlerError};
                ex = new CompositeException(errors);
            }
            this.upstream = DisposableHelper.DISPOSED;
            this.downstream.onError(ex);
            try {
                this.parent.onAfterTerminate.run();
            } catch (Throwable terminateError) {
                AudioAttributesImplBaseParcelizer.write(terminateError);
                ParcelableVolumeInfo.IconCompatParcelizer(terminateError);
            }
        }

        public final void onComplete() {
            if (this.upstream != DisposableHelper.DISPOSED) {
                try {
                    // As with onSuccess, a throwing onComplete callback becomes an error signal
                    // and the completion is not delivered.
                    this.parent.onComplete.run();
                } catch (Throwable ex) {
                    AudioAttributesImplBaseParcelizer.write(ex);
                    signalError(ex);
                    return;
                }
                this.upstream = DisposableHelper.DISPOSED;
                this.downstream.onComplete();
                try {
                    this.parent.onAfterTerminate.run();
                } catch (Throwable ex) {
                    AudioAttributesImplBaseParcelizer.write(ex);
                    ParcelableVolumeInfo.IconCompatParcelizer(ex);
                }
            }
        }
    }
}
