/*
 * Flowable that, on each subscription, wraps the stored publisher and applies RxJava's
 * FlowableConcatMapEager to it. Each source item is mapped to an inner publisher, and up to
 * maxConcurrency inners are subscribed eagerly with prefetch buffering. Their items are emitted in
 * source order, inner by inner, while errorMode decides whether an error ends the stream at once
 * or after the buffered items.
 */
package o;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.flowable.FlowableConcatMapEager;
import io.reactivex.internal.util.ErrorMode;
import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;

public final class MinimalPrettyPrinter<T, R> extends Flowable<R> {
    private Publisher<T> source;
    private Function<? super T, ? extends Publisher<? extends R>> mapper;
    private int maxConcurrency;
    private int prefetch;
    private ErrorMode errorMode;

    public MinimalPrettyPrinter(Publisher<T> source,
        Function<? super T, ? extends Publisher<? extends R>> mapper,
        int maxConcurrency, int prefetch, ErrorMode errorMode) {
        this.source = source;
        this.mapper = mapper;
        this.maxConcurrency = maxConcurrency;
        this.prefetch = prefetch;
        this.errorMode = errorMode;
    }

    @Override
    public final void subscribeActual(Subscriber<? super R> s) {
        // A new operator is built per subscriber from the same stored fields.
        new FlowableConcatMapEager<>(Flowable.fromPublisher(source),
                mapper, maxConcurrency, prefetch, errorMode).subscribe(s);
    }
}
