/*
 * Calls a Callable once per subscriber and discards its result. The observer first gets a
 * disposable wrapping an empty runnable, then onComplete, or onError if the call throws. Once
 * disposed, neither is delivered.
 */
package o;

import io.reactivex.internal.functions.Functions;

import java.util.concurrent.Callable;

public final class InternCache extends verifyInternalConsistency {
	private Callable<?> callable;

	public InternCache(Callable<?> callable) {
		this.callable = callable;
	}

	@Override
	public final void RemoteActionCompatParcelizer(CharsToNameCanonicalizer$TableInfo observer) {
		Runnable runnable = Functions.EMPTY_RUNNABLE;
		fromInitial.write(runnable, "run is null");
		getType disposable = new RunnableDisposable(runnable);
		observer.onSubscribe(disposable);
		try {
			this.callable.call();
		} catch (Throwable th) {
			AudioAttributesImplBaseParcelizer.write(th);
			if (!disposable.isDisposed()) {
				observer.onError(th);
				return;
			}
			// A disposed observer no longer takes the error, so it goes here instead.
			ParcelableVolumeInfo.IconCompatParcelizer(th);
			return;
		}
		if (!disposable.isDisposed()) {
			observer.onComplete();
		}
	}
}
