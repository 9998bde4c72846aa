// Stand-in for the reactive library's Maybe as the o/ copies name it (over their o.containedTypeCount observer),
// written from the copies' calls (o/packageVersionFor.java, o/OnErrorCompleteOperator.java, o/DoOnLifecycle.java).
package o;

public abstract class hasRawClass<T> {
    /** Subscribes observer. */
    public final void write(containedTypeCount<? super T> observer) {
        fromInitial.write(observer, "observer is null");
        AudioAttributesCompatParcelizer(observer);
    }

    protected abstract void AudioAttributesCompatParcelizer(containedTypeCount<? super T> observer);
}
