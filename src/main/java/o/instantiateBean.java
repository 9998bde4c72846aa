/*
 * Abstract base for observers that keep their upstream subscription in an AtomicReference.
 * onSubscribe stores the subscription through a helper that also receives the concrete class, and
 * dispose acts on the same reference through DisposableHelper. isDisposed is true only when the
 * reference holds DisposableHelper.DISPOSED; before onSubscribe the reference is null, so it
 * reports false.
 */
package o;


import java.util.concurrent.atomic.AtomicReference;

public abstract class instantiateBean<T> implements isContainerType<T>, getType {
    private AtomicReference<getType> upstream;
    
    public instantiateBean() {
        this.upstream = new AtomicReference<getType>();
    }
    
    @Override
    public final void onSubscribe(final getType disposable) {
        AudioAttributesImplBaseParcelizer.IconCompatParcelizer(this.upstream, disposable, this.getClass());
    }
    
    @Override
    public final boolean isDisposed() {
        return this.upstream.get() == DisposableHelper.DISPOSED;
    }
    
    @Override
    public final void dispose() {
        DisposableHelper.IconCompatParcelizer(this.upstream);
    }
}
