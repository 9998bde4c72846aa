/*
 * Wraps a Runnable as a pullGlows task whose AudioAttributesCompatParcelizer call runs the wrapped
 * Runnable.
 */
package o;

final class addOnItemTouchListener$2$1 extends pullGlows {
    private Runnable delegate;

    addOnItemTouchListener$2$1(Runnable runnable) {
        this.delegate = runnable;
    }

    public final void AudioAttributesCompatParcelizer() {
        this.delegate.run();
    }
}
