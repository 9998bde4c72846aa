// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.internal;

import java.util.Collection;
import java.util.HashSet;
import java.util.Objects;

public final class jq {
    private jq() {
    }

    public static boolean a(String a, String b) {
        return Objects.equals(a, b);
    }

    public static HashSet<Integer> a(Collection<Integer> values) {
        return new HashSet<>(values);
    }
}
