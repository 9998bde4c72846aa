// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.internal;

import io.reactivex.disposables.Disposable;

public final class em {
    private em() {
    }

    /** Disposes, if there is anything to dispose. */
    public static void a(Disposable disposable) {
        if (disposable != null) {
            disposable.dispose();
        }
    }
}
