package o;

import io.reactivex.internal.subscriptions.SubscriptionHelper;

/**
 * Folds every source item into one value, starting from seed, and emits it once through onSuccess
 * when the source completes.
 */
public final class expandCurrentSegment<T, R> extends isFinal<R> {
  private _constructDefaultTypeResolverBuilder<T> source;
  private R seed;
  private WritableTypeId$Inclusion<R, ? super T, R> reducer;

  public expandCurrentSegment(_constructDefaultTypeResolverBuilder<T> source, R seed, WritableTypeId$Inclusion<R, ? super T, R> reducer) {
    this.source = source;
    this.seed = seed;
    this.reducer = reducer;
  }

  public final void write(isPrimitive<? super R> observer) {
    this.source.subscribe(new expandCurrentSegment.ReduceSeedObserver<>(observer, this.reducer, this.seed));
  }

  static final class ReduceSeedObserver<T, R> implements getKeyType<T>, getType {
    private isPrimitive<? super R> downstream;
    private WritableTypeId$Inclusion<R, ? super T, R> reducer;
    private R accumulator;
    private findModules upstream;

    ReduceSeedObserver(isPrimitive<? super R> downstream, WritableTypeId$Inclusion<R, ? super T, R> reducer, R accumulator) {
      this.downstream = downstream;
      this.accumulator = accumulator;
      this.reducer = reducer;
    }

    public final void onSubscribe(findModules subscription) {
      if (SubscriptionHelper.IconCompatParcelizer(this.upstream, subscription)) {
        this.upstream = subscription;
        this.downstream.onSubscribe(this);
        // Requests unbounded demand so every item is folded without further requests.
        subscription.IconCompatParcelizer(9223372036854775807L);
      }

    }

    public final void onNext(T item) {
      R current = this.accumulator;
      // A null accumulator marks a terminated observer, so late items are ignored; a null seed
      // leaves it inert from the start, emitting nothing.
      if (current != null) {
        try {
          this.accumulator = fromInitial.write(this.reducer.apply(current, item), "The reducer returned a null value");
        } catch (Throwable e) {
          AudioAttributesImplBaseParcelizer.write(e);
          // Upstream is cancelled before the error is reported, so no more items arrive.
          this.upstream.z_();
          this.onError(e);
        }

      }
    }

    public final void onError(Throwable e) {
      if (this.accumulator != null) {
        this.accumulator = null;
        this.upstream = SubscriptionHelper.CANCELLED;
        this.downstream.onError(e);
      } else {
        // Downstream already terminated, so a second error goes to
        // ParcelableVolumeInfo.IconCompatParcelizer instead.
        ParcelableVolumeInfo.IconCompatParcelizer(e);
      }

    }

    public final void onComplete() {
      R result = this.accumulator;
      if (result != null) {
        this.accumulator = null;
        this.upstream = SubscriptionHelper.CANCELLED;
        // An empty source still emits the seed.
        this.downstream.onSuccess(result);
      }

    }

    public final void dispose() {
      this.upstream.z_();
      this.upstream = SubscriptionHelper.CANCELLED;
    }

    public final boolean isDisposed() {
      return this.upstream == SubscriptionHelper.CANCELLED;
    }
  }
}
