/*
 * Runnable that reads the request's action and then completes its task with a null result.
 */
package o;

final class shouldDeferAccessibilityEvent implements Runnable {
    private final setViewCacheExtension.read holder;

    shouldDeferAccessibilityEvent(setViewCacheExtension.read request) {
        this.holder = request;
    }

    public final void run() {
        setViewCacheExtension.read request = this.holder;
        // The return value is discarded.
        request.RemoteActionCompatParcelizer.getAction();
        // trySetResult does nothing if the task is already complete, so running this twice does
        // not throw.
        request.IconCompatParcelizer.trySetResult(null);
    }
}
