/*
 * Abstract base that holds one upstream reference plus a container of extra resources registered
 * through add. onSubscribe stores the incoming upstream and runs onStart only when the helper
 * accepts it. dispose releases the extra resources only when the DisposableHelper call on upstream
 * returns true. isDisposed looks only at upstream.
 */
package o;


import java.util.concurrent.atomic.AtomicReference;

public abstract class getObjectIdInfo implements CharsToNameCanonicalizer$TableInfo, getType {
    private final AtomicReference<getType> upstream = new AtomicReference<>();
    private final quoteAsJsonUTF8 resources = new quoteAsJsonUTF8();

    public final void add(getType resource) {
        fromInitial.write(resource, "resource is null");
        this.resources.RemoteActionCompatParcelizer(resource);
    }

    @Override
    public final void onSubscribe(getType disposable) {
        if (AudioAttributesImplBaseParcelizer.IconCompatParcelizer(this.upstream, disposable, getClass())) {
            onStart();
        }
    }

    @Override // o.getType
    public final void dispose() {
        if (DisposableHelper.IconCompatParcelizer(this.upstream)) {
            this.resources.dispose();
        }
    }

    @Override // o.getType
    public final boolean isDisposed() {
        return DisposableHelper.RemoteActionCompatParcelizer(this.upstream.get());
    }

    /**
     * Empty hook for subclasses, run only after onSubscribe has accepted an upstream.
     */
    protected void onStart() {
    }
}
