/*
 * Wraps a Single so that an action runs after the result reaches the subscriber. subscribeActual
 * wraps each subscriber in the inner observer. That observer forwards success or error downstream
 * first and only then runs onFinally. A failure in that action can no longer reach the subscriber,
 * which has already terminated, so Exceptions.throwIfFatal rethrows fatal errors and
 * RxJavaPlugins.onError receives the rest. Disposal is passed to the upstream and does not run the
 * action.
 */
package o;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

public final class isAnnotationBundle<T> extends Single<T> {
	private allocByteBuffer onFinally;
	private SingleSource<T> source;

	public isAnnotationBundle(SingleSource<T> source, allocByteBuffer onFinally) {
		this.source = source;
		this.onFinally = onFinally;
	}

	protected final void subscribeActual(SingleObserver<? super T> observer) {
		this.source.subscribe(new RemoteActionCompatParcelizer<>(observer, this.onFinally));
	}

	static final class RemoteActionCompatParcelizer<T> implements SingleObserver<T>, Disposable {
		private allocByteBuffer onFinally;
		private SingleObserver<? super T> downstream;
		private Disposable upstream;

		RemoteActionCompatParcelizer(SingleObserver<? super T> downstream, allocByteBuffer onFinally) {
			this.downstream = downstream;
			this.onFinally = onFinally;
		}

		public final void dispose() {
			this.upstream.dispose();
		}

		public final boolean isDisposed() {
			return this.upstream.isDisposed();
		}

		public final void onError(Throwable error) {
			this.downstream.onError(error);

			try {
				this.onFinally.run();
			} catch (Throwable e) {
				Exceptions.throwIfFatal(e);
				RxJavaPlugins.onError(e);
			}

		}

		public final void onSubscribe(Disposable disposable) {
			// validate rejects a second upstream, so only the first one is stored and announced
			// downstream.
			if(DisposableHelper.validate(this.upstream, disposable)) {
				this.upstream = disposable;
				this.downstream.onSubscribe(this);
			}

		}

		public final void onSuccess(T value) {
			this.downstream.onSuccess(value);

			try {
				this.onFinally.run();
			} catch (Throwable e) {
				Exceptions.throwIfFatal(e);
				RxJavaPlugins.onError(e);
			}

		}
	}
}
