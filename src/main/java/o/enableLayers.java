/*
 * Callable that returns the current value of the observer's IconCompatParcelizer each time it is
 * called.
 */
package o;

import java.util.concurrent.Callable;

public final class enableLayers implements Callable {
    private registerDataSetObserver observer;

    public enableLayers(registerDataSetObserver observer) {
        this.observer = observer;
    }

    @Override
    public final Object call() {
        return observer.IconCompatParcelizer.get();
    }
}
