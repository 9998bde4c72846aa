/*
 * Immutable holder shaped like java.util.Optional, for one value that may be absent. It is either
 * a shared empty instance or a wrapper around a non-null value, and its equality, hashing and text
 * all follow that value.
 */
package o;

import java.util.Objects;

public final class markFragmentsCreated<T> {

    /**
     * One empty instance serves every type; the unchecked cast in RemoteActionCompatParcelizer
     * hands out a wrong-typed value nowhere, since the instance holds null.
     */
    private static final markFragmentsCreated<?> EMPTY = new markFragmentsCreated<Object>();
    public final T AudioAttributesCompatParcelizer;

    public static <T> markFragmentsCreated<T> AudioAttributesCompatParcelizer(T t) {
        return new markFragmentsCreated(t);
    }

    public static <T> markFragmentsCreated<T> RemoteActionCompatParcelizer() {
        return (markFragmentsCreated<T>) EMPTY;
    }

    private markFragmentsCreated() {
        AudioAttributesCompatParcelizer = null;
    }

    private markFragmentsCreated(T t) {
        // Null is rejected here, so a null value only ever comes from the empty instance.
        Objects.requireNonNull(t);
        AudioAttributesCompatParcelizer = t;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof markFragmentsCreated)) {
            return false;
        }
        markFragmentsCreated markfragmentscreated = (markFragmentsCreated) obj;
        T t = AudioAttributesCompatParcelizer;
        obj = markfragmentscreated.AudioAttributesCompatParcelizer;
        // Two empty instances match by identity; otherwise the held value's own equals decides.
        if (t != obj) {
            if (t == null || !t.equals(obj)) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        T t = AudioAttributesCompatParcelizer;
        return t != null ? t.hashCode() : 0;
    }

    public final String toString() {
        T t = AudioAttributesCompatParcelizer;
        // A held 5 prints as Optional[5]; the empty instance prints Optional.empty.
        return t != null ? String.format("Optional[%s]", new Object[]{t}) : "Optional.empty";
    }
}
