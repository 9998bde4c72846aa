package o;

import io.reactivex.internal.operators.flowable.FlowableConcatMapEager;
import io.reactivex.internal.util.ErrorMode;

/**
 * Maps each source item to an inner publisher and emits the results in source order, subscribing
 * to up to maxConcurrency inner publishers at once.
 */
public final class MinimalPrettyPrinter<T, R> extends Name3<R> {
    private _constructDefaultTypeResolverBuilder<T> source;
    private calloc<? super T, ? extends _constructDefaultTypeResolverBuilder<? extends R>> mapper;
    private int maxConcurrency;
    private int prefetch;
    private ErrorMode errorMode;

    public MinimalPrettyPrinter(_constructDefaultTypeResolverBuilder<T> source,
        calloc<? super T, ? extends _constructDefaultTypeResolverBuilder<? extends R>> mapper,
        int maxConcurrency, int prefetch, ErrorMode errorMode) {
        this.source = source;
        this.mapper = mapper;
        this.maxConcurrency = maxConcurrency;
        this.prefetch = prefetch;
        this.errorMode = errorMode;
    }

    @Override
    public final void subscribeActual(_assertNotNull<? super R> s) {
        // Every subscriber gets its own inner subscriber; errorMode decides when errors are
        // delivered.
        source.subscribe(new FlowableConcatMapEager.ConcatMapEagerDelayErrorSubscriber<>(s,
                mapper, maxConcurrency, prefetch, errorMode));
    }
}
