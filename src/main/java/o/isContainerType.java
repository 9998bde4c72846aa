/*
 * Observer that receives a subscription handle, values of type T, and completion or error signals.
 */
package o;

public interface isContainerType<T> {
	void onComplete();

	void onError(Throwable error);

	void onNext(T value);

	void onSubscribe(getType disposable);
}
