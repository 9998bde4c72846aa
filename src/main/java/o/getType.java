/*
 * Declares dispose and isDisposed with the same names and signatures as RxJava's Disposable.
 */
package o;

public interface getType {
	void dispose();
	
	boolean isDisposed();
}
