// Stand-in for the reactive library's empty disposable as the o/ copies call it, over their o.getType
// disposable; written from the copies' calls (o/DoOnLifecycle.java).
package o;

public enum EmptyDisposable implements getType {
    INSTANCE;

    /** Hands observer this disposable, then error. */
    public static void AudioAttributesCompatParcelizer(Throwable error, containedTypeCount<?> observer) {
        observer.onSubscribe(INSTANCE);
        observer.onError(error);
    }

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return true;
    }
}
