package o;

import io.reactivex.internal.disposables.DisposableHelper;

/**
 * Runs onFinally once, after the success or error signal has been passed downstream.
 */
public final class isAnnotationBundle<T> extends isFinal<T> {
	private allocByteBuffer onFinally;
	private isThrowable<T> source;

	public isAnnotationBundle(isThrowable<T> source, allocByteBuffer onFinally) {
		this.source = source;
		this.onFinally = onFinally;
	}

	public final void write(isPrimitive<? super T> observer) {
		this.source.IconCompatParcelizer(new RemoteActionCompatParcelizer<>(observer, this.onFinally));
	}

	static final class RemoteActionCompatParcelizer<T> implements isPrimitive<T>, getType {
		private allocByteBuffer onFinally;
		private isPrimitive<? super T> downstream;
		private getType upstream;

		RemoteActionCompatParcelizer(isPrimitive<? super T> downstream, allocByteBuffer onFinally) {
			this.downstream = downstream;
			this.onFinally = onFinally;
		}

		/**
		 * Disposing only forwards upstream and does not run onFinally.
		 */
		public final void dispose() {
			this.upstream.dispose();
		}

		public final boolean isDisposed() {
			return this.upstream.isDisposed();
		}

		public final void onError(Throwable error) {
			this.downstream.onError(error);

			// Runs after downstream has terminated. A failure therefore cannot reach downstream
			// and goes to the two handlers below.
			try {
				this.onFinally.run();
			} catch (Throwable e) {
				AudioAttributesImplBaseParcelizer.write(e);
				ParcelableVolumeInfo.IconCompatParcelizer(e);
			}

		}

		public final void onSubscribe(getType disposable) {
			// Takes the upstream only if the helper accepts it. Downstream receives this wrapper
			// so that its dispose reaches upstream.
			if(DisposableHelper.write(this.upstream, disposable)) {
				this.upstream = disposable;
				this.downstream.onSubscribe(this);
			}

		}

		public final void onSuccess(T value) {
			this.downstream.onSuccess(value);

			try {
				this.onFinally.run();
			} catch (Throwable e) {
				AudioAttributesImplBaseParcelizer.write(e);
				ParcelableVolumeInfo.IconCompatParcelizer(e);
			}

		}
	}
}
