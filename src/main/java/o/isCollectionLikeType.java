/*
 * Source that delivers values of type T to the observer passed to subscribe.
 */
package o;

public interface isCollectionLikeType<T> {
	void subscribe(isContainerType<? super T> observer);
}
