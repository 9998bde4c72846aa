/*
 * Encoder with one shared instance, since the constructor is private; encode ignores its second
 * argument and passes only the first to hasFixedSize.access$5400.
 */
package o;

import java.io.IOException;

public final class initAdapterManager implements getNanoTime {
    public static final initAdapterManager RemoteActionCompatParcelizer;

    static {
        RemoteActionCompatParcelizer = new initAdapterManager();
    }

    private initAdapterManager() {
    }

    @Override
    public final void encode(final Object o, final Object o2) throws IOException {
        hasFixedSize.access$5400(o);
    }
}
