/*
 * Folds every item of a Publisher into one value and delivers it as a Single. Each subscription
 * creates a fresh ReduceSeedObserver that starts from the seed, applies the reducer to the running
 * value and each item, and emits the last value when the source completes. The running value also
 * marks whether the Single has ended: once it is null, later items and completions are ignored and
 * later errors go to RxJavaPlugins.
 */
package o;

import io.reactivex.FlowableSubscriber;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.internal.subscriptions.SubscriptionHelper;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscription;

public final class expandCurrentSegment<T, R> extends Single<R> {
  private Publisher<T> source;
  private R seed;
  private WritableTypeId$Inclusion<R, ? super T, R> reducer;

  public expandCurrentSegment(Publisher<T> source, R seed, WritableTypeId$Inclusion<R, ? super T, R> reducer) {
    this.source = source;
    this.seed = seed;
    this.reducer = reducer;
  }

  protected final void subscribeActual(SingleObserver<? super R> observer) {
    this.source.subscribe(new expandCurrentSegment.ReduceSeedObserver<>(observer, this.reducer, this.seed));
  }

  static final class ReduceSeedObserver<T, R> implements FlowableSubscriber<T>, io.reactivex.disposables.Disposable {
    private SingleObserver<? super R> downstream;
    private WritableTypeId$Inclusion<R, ? super T, R> reducer;
    private R accumulator;
    private Subscription upstream;

    ReduceSeedObserver(SingleObserver<? super R> downstream, WritableTypeId$Inclusion<R, ? super T, R> reducer, R accumulator) {
      this.downstream = downstream;
      this.accumulator = accumulator;
      this.reducer = reducer;
    }

    public final void onSubscribe(Subscription subscription) {
      if (SubscriptionHelper.validate(this.upstream, subscription)) {
        this.upstream = subscription;
        this.downstream.onSubscribe(this);
        // Unbounded demand, because the reduction needs every item before it can produce its
        // single result.
        subscription.request(9223372036854775807L);
      }

    }

    public final void onNext(T item) {
      R current = this.accumulator;
      // A null accumulator means the Single has already ended, so items arriving after an error or
      // completion are dropped.
      if (current != null) {
        try {
          this.accumulator = fromInitial.write(this.reducer.apply(current, item), "The reducer returned a null value");
        } catch (Throwable e) {
          Exceptions.throwIfFatal(e);
          // Cancel first so the source stops emitting, then onError clears the accumulator so any
          // item still in flight is ignored.
          this.upstream.cancel();
          this.onError(e);
        }

      }
    }

    public final void onError(Throwable e) {
      if (this.accumulator != null) {
        this.accumulator = null;
        // Setting CANCELLED here makes isDisposed report true after normal termination as well as
        // after dispose.
        this.upstream = SubscriptionHelper.CANCELLED;
        this.downstream.onError(e);
      } else {
        // Downstream already terminated, so a second error goes to
        // RxJavaPlugins.onError instead.
        RxJavaPlugins.onError(e);
      }

    }

    public final void onComplete() {
      R result = this.accumulator;
      // Completion after an error or a failed reducer call has nothing to emit and is ignored.
      if (result != null) {
        this.accumulator = null;
        this.upstream = SubscriptionHelper.CANCELLED;
        this.downstream.onSuccess(result);
      }

    }

    public final void dispose() {
      // Only reachable after onSubscribe, since downstream receives this object only after
      // upstream is assigned.
      this.upstream.cancel();
      this.upstream = SubscriptionHelper.CANCELLED;
    }

    public final boolean isDisposed() {
      return this.upstream == SubscriptionHelper.CANCELLED;
    }
  }
}
