// Stand-in for the reactive library's package-private Maybe-with-upstream base as the o/ copies name it,
// written from the copies' calls (o/packageVersionFor.java, o/OnErrorCompleteOperator.java, o/DoOnLifecycle.java).
package o;

public abstract class throwInternal<T, R> extends hasRawClass<R> {
    /** The upstream Maybe. */
    protected final hasRawClass<T> RemoteActionCompatParcelizer;

    protected throwInternal(hasRawClass<T> source) {
        this.RemoteActionCompatParcelizer = source;
    }
}
