/*
 * Subscribes handlers to events of a given type, optionally running them on an executor.
 */
package o;

import java.util.concurrent.Executor;

public interface isAttachedToWindow {
	<T> void IconCompatParcelizer(Class<T> type, isAnimating<? super T> handler);

	<T> void read(Class<T> type, Executor executor, isAnimating<? super T> handler);
}
