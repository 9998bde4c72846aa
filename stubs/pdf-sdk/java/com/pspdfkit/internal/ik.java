// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.internal;

/** Argument and state checks. */
public final class ik {
    private ik() {
    }

    public static void a(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " may not be null.");
        }
    }

    public static void a(Object value, String name, String message) {
        if (value == null) {
            throw new NullPointerException(message != null ? message : name + " may not be null.");
        }
    }

    public static void b(boolean condition, String message) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
