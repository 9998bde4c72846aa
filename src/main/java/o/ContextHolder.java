/*
 * Supplies a Context lazily from uf.e() on the first getContext call and caches it. It throws
 * IllegalStateException while none is available.
 */
package o;

import android.content.Context;

import com.pspdfkit.internal.uf;

public abstract class ContextHolder implements ContextProvider {
    private Context context;

    public final Context getContext() {
        // The fetch runs only while nothing is cached. A null result is not cached, so every later
        // call tries again.
        if (this.context == null && (this.context = uf.e()) == null) {
            throw new IllegalStateException("PSPDFKit has not been initialized yet!");
        }
        return this.context;
    }
}
