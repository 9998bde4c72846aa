// Stand-in for the reactive library's disposable helper as the o/ copies call it, over their o.getType
// disposable; written from the copies' calls (o/DoOnLifecycle.java, o/withArrayIndenter.java, o/instantiateBean.java,
// o/getObjectIdInfo.java).
package o;

import io.reactivex.exceptions.ProtocolViolationException;
import io.reactivex.plugins.RxJavaPlugins;

import java.util.concurrent.atomic.AtomicReference;

public enum DisposableHelper implements getType {
    DISPOSED;

    /** True when next may become the upstream: it is set and nothing was set before. */
    public static boolean write(getType current, getType next) {
        if (next == null) {
            RxJavaPlugins.onError(new NullPointerException("next is null"));
            return false;
        }
        if (current != null) {
            next.dispose();
            RxJavaPlugins.onError(new ProtocolViolationException("Disposable already set!"));
            return false;
        }
        return true;
    }

    /** Sets field to d once; a later d is disposed (and reported unless field was disposed). */
    public static boolean IconCompatParcelizer(AtomicReference<getType> field, getType d) {
        if (field.compareAndSet(null, d)) {
            return true;
        }
        d.dispose();
        if (field.get() != DISPOSED) {
            RxJavaPlugins.onError(new ProtocolViolationException("Disposable already set!"));
        }
        return false;
    }

    /** Disposes what field holds and marks it DISPOSED; true when this call did it. */
    public static boolean IconCompatParcelizer(AtomicReference<getType> field) {
        getType current = field.getAndSet(DISPOSED);
        if (current == DISPOSED) {
            return false;
        }
        if (current != null) {
            current.dispose();
        }
        return true;
    }

    public static boolean RemoteActionCompatParcelizer(getType d) {
        return d == DISPOSED;
    }

    @Override
    public void dispose() {
    }

    @Override
    public boolean isDisposed() {
        return true;
    }
}
