/*
 * Source that takes an isPrimitive subscriber of T or of any supertype.
 */
package o;

public interface Subscribable<T> {
	void subscribe(isPrimitive<? super T> subscriber);
}
