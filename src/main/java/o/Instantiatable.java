package o;

import io.reactivex.exceptions.CompositeException;

/**
 * Turns errors accepted by predicate into completion.
 */
public final class Instantiatable extends verifyInternalConsistency {
	private getEmptyName source;
	final ByteArrayBuilder<? super Throwable> predicate;

	public Instantiatable(getEmptyName source, ByteArrayBuilder<? super Throwable> predicate) {
		this.source = source;
		this.predicate = predicate;
	}

	@Override
	public final void RemoteActionCompatParcelizer(CharsToNameCanonicalizer$TableInfo observer) {
		this.source.write(new InnerObserver(observer));
	}

	final class InnerObserver implements CharsToNameCanonicalizer$TableInfo {
		private Instantiatable parent = Instantiatable.this;
		private final CharsToNameCanonicalizer$TableInfo downstream;

		InnerObserver(CharsToNameCanonicalizer$TableInfo downstream) {
			this.downstream = downstream;
		}

		@Override
		public final void onError(Throwable th) {
			boolean matches;
			try {
				matches = this.parent.predicate.test(th);
			} catch (Throwable th2) {
				AudioAttributesImplBaseParcelizer.write(th2);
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
		public final void onSubscribe(getType disposable) {
			this.downstream.onSubscribe(disposable);
		}
	}
}
