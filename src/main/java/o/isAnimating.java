/*
 * Handles a Firebase event whose payload has type T.
 */
package o;

public interface isAnimating<T> {
	void AudioAttributesCompatParcelizer(com.google.firebase.events.Event<T> event);
}
