// Stand-in for the reactive library's composite disposable as the o/ copies name it, over their o.getType
// disposable; written from the copies' calls (o/getObjectIdInfo.java).
package o;

import java.util.ArrayList;
import java.util.List;

public final class quoteAsJsonUTF8 implements getType {
    private List<getType> resources = new ArrayList<>();
    private volatile boolean disposed;

    /** Adds d, or disposes it at once when this is already disposed. */
    public boolean RemoteActionCompatParcelizer(getType d) {
        synchronized (this) {
            if (!disposed) {
                resources.add(d);
                return true;
            }
        }
        d.dispose();
        return false;
    }

    @Override
    public void dispose() {
        List<getType> held;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            held = resources;
            resources = null;
        }
        for (getType d : held) {
            d.dispose();
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
