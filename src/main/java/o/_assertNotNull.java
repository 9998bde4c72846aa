/*
 * Callback interface matching the Reactive Streams subscriber signals: subscription, each item,
 * error and completion.
 */
package o;

public interface _assertNotNull<T>
{

    public abstract void onComplete();

    public abstract void onError(Throwable throwable);

    public abstract void onNext(T obj);

    public abstract void onSubscribe(org.reactivestreams.Subscription findmodules);
}
