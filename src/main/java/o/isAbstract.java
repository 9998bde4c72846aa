/*
 * Pushes values into the emitter passed to subscribe, and may throw while doing so.
 */
package o;

public interface isAbstract<T> {
	void subscribe(getRawClass<T> emitter) throws Exception;
}
