/*
 * Reduces a Publisher to a single value, starting from a fresh seed on each subscription. The seed
 * comes from a Callable and is then combined with each source item through the accumulator, inside
 * ReduceSeedObserver. If the seed supplier fails, the error goes to the subscriber and the source
 * is never subscribed.
 */
package o;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.EmptyDisposable;
import org.reactivestreams.Publisher;

import java.util.concurrent.Callable;

public final class SeededScanFlowable<T, R> extends Single<R> {
    private WritableTypeId$Inclusion<R, ? super T, R> accumulator;
    private Callable<R> seedSupplier;
    private Publisher<T> source;

    public SeededScanFlowable(Publisher<T> source, Callable<R> seedSupplier, WritableTypeId$Inclusion<R, ? super T, R> accumulator) {
        this.source = source;
        this.seedSupplier = seedSupplier;
        this.accumulator = accumulator;
    }

    @Override
    protected final void subscribeActual(SingleObserver<? super R> subscriber) {
        R seed;
        try {
            // The supplier runs again for each subscriber, so subscribers never share an
            // accumulation state.
            seed = fromInitial.write(this.seedSupplier.call(), "The seedSupplier returned a null value");
        } catch (Throwable th) {
            // Fatal errors are rethrown; all other errors reach the subscriber as an error, with
            // an empty disposable.
            Exceptions.throwIfFatal(th);
            EmptyDisposable.error(th, subscriber);
            return;
        }
        this.source.subscribe(new expandCurrentSegment.ReduceSeedObserver<>(subscriber, this.accumulator, seed));
    }
}
