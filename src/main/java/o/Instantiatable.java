/*
 * A Completable that subscribes to a source and tests every error with the predicate. A true
 * result completes the downstream instead of failing it. Completion and the subscription
 * Disposable pass straight through unchanged.
 */
package o;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.CompletableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Predicate;

public final class Instantiatable extends Completable {
	private CompletableSource source;
	final Predicate<? super Throwable> predicate;

	public Instantiatable(CompletableSource source, Predicate<? super Throwable> predicate) {
		this.source = source;
		this.predicate = predicate;
	}

	@Override
	protected final void subscribeActual(CompletableObserver observer) {
		// Each subscriber gets its own InnerObserver wrapping its observer.
		this.source.subscribe(new InnerObserver(observer));
	}

	final class InnerObserver implements CompletableObserver {
		private Instantiatable parent = Instantiatable.this;
		private final CompletableObserver downstream;

		InnerObserver(CompletableObserver downstream) {
			this.downstream = downstream;
		}

		@Override
		public final void onError(Throwable th) {
			boolean matches;
			try {
				// If the predicate throws, throwIfFatal rethrows fatal errors; otherwise the
				// downstream gets a CompositeException holding the original error first and the
				// predicate's error second.
				matches = this.parent.predicate.test(th);
			} catch (Throwable th2) {
				Exceptions.throwIfFatal(th2);
				Throwable[] errors = new Throwable[]{th, th2};
				this.downstream.onError(new CompositeException(errors));
				return;
			}
			if (matches) {
				this.downstream.onComplete();
				return;
			}
			this.downstream.onError(th);
		}

		@Override
		public final void onComplete() {
			this.downstream.onComplete();
		}

		@Override
		public final void onSubscribe(Disposable disposable) {
			this.downstream.onSubscribe(disposable);
		}
	}
}
