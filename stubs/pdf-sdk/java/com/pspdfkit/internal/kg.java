// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.internal;

import com.pspdfkit.internal.jni.NativeDocumentSecurityOptions;

import io.reactivex.Emitter;

/** Reports the end of a document generation to the emitter it wraps. */
public class kg {
    private final Object emitter;

    private kg(Object emitter) {
        this.emitter = emitter;
    }

    public static kg a(Object emitter) {
        return new kg(emitter);
    }

    /** Security options for a generated document: the password given, if any. */
    public static NativeDocumentSecurityOptions a(Object document, Object password) {
        return new NativeDocumentSecurityOptions(password instanceof String ? (String) password : null);
    }

    public void a(Throwable error) {
        if (emitter instanceof Emitter) {
            if (error == null) {
                ((Emitter<?>) emitter).onComplete();
            } else {
                ((Emitter<?>) emitter).onError(error);
            }
        }
    }
}
