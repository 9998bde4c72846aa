package o;

/**
 * Handler called with each event for its registered type parameter.
 */
public interface isAnimating<T> {
	void AudioAttributesCompatParcelizer(invalidateItemDecorations<T> event);
}
