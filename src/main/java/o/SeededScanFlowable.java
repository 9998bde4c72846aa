package o;

import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;

public final class SeededScanFlowable<T, R> extends isFinal<R> {
    private WritableTypeId$Inclusion<R, ? super T, R> accumulator;
    private Callable<R> seedSupplier;
    private _constructDefaultTypeResolverBuilder<T> source;

    public SeededScanFlowable(_constructDefaultTypeResolverBuilder<T> source, Callable<R> seedSupplier, WritableTypeId$Inclusion<R, ? super T, R> accumulator) {
        this.source = source;
        this.seedSupplier = seedSupplier;
        this.accumulator = accumulator;
    }

    @Override
    public final void write(isPrimitive<? super R> subscriber) {
        // Each subscription calls seedSupplier again, so every subscriber starts accumulating from
        // its own seed.
        R seed;
        try {
            seed = fromInitial.write(this.seedSupplier.call(), "The seedSupplier returned a null value");
        } catch (Throwable th) {
            // If producing the seed throws, the subscriber gets the error and the source is never
            // subscribed.
            AudioAttributesImplBaseParcelizer.write(th);
            EmptyDisposable.write(th, subscriber);
            return;
        }
        this.source.subscribe(new expandCurrentSegment.AudioAttributesCompatParcelizer<>(subscriber, this.accumulator, seed));
    }
}
