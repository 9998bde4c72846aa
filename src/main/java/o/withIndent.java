/*
 * Blocks a caller until one result arrives, using a latch of count one. `onSuccess`, `onError` and
 * `onComplete` each store their outcome, if any, and count down. `AudioAttributesCompatParcelizer`
 * waits on the latch, then rethrows a stored error through `ExceptionHelper.wrapOrThrow` or
 * returns the value. A completion with no value returns null. If the wait is interrupted, the
 * upstream is disposed, or it is disposed on arrival in `onSubscribe`.
 */
package o;

import io.reactivex.internal.util.ExceptionHelper;

import java.util.concurrent.CountDownLatch;

public final class withIndent<T> extends CountDownLatch implements isPrimitive<T>, CharsToNameCanonicalizer$TableInfo, containedTypeCount<T> {
    private Throwable error;
    private T value;
    private getType upstream;

    /**
     * Volatile because the waiting thread sets it and `onSubscribe` may read it on another thread.
     */
    private volatile boolean cancelled;

    public withIndent() {
        super(1);
    }

    public final T AudioAttributesCompatParcelizer() {
        // A zero count means a result has already arrived, so no wait is needed.
        if (getCount() != 0) {
            try {
                boolean write = ParcelableVolumeInfo.write;
                await();
            } catch (InterruptedException e) {
                this.cancelled = true;
                getType gettype = this.upstream;
                if (gettype != null) {
                    gettype.dispose();
                }
                throw ExceptionHelper.wrapOrThrow(e);
            }
        }
        if (this.error != null) {
            throw ExceptionHelper.wrapOrThrow(this.error);
        }
        return this.value;
    }

    @Override // o.containedTypeCount
    public final void onComplete() {
        countDown();
    }

    @Override // o.isPrimitive
    public final void onSubscribe(getType gettype) {
        this.upstream = gettype;
        if (this.cancelled) {
            gettype.dispose();
        }
    }

    @Override // o.isPrimitive
    public final void onSuccess(T t) {
        this.value = t;
        countDown();
    }

    @Override // o.CharsToNameCanonicalizer$TableInfo
    public final void onError(Throwable th) {
        this.error = th;
        countDown();
    }
}
