/*
 * Static helpers for argument checks: a null check that returns its argument, null-safe equality
 * and a shared BiPredicate built on it, positivity checks for int and long that throw
 * IllegalArgumentException, and three-way comparisons returning -1, 0 or 1.
 */
package o;

import java.util.Objects;

public final class fromInitial {
    private static io.reactivex.functions.BiPredicate<Object, Object> equalsPredicate;

    public static <T> T write(T value, String message) {
        // Throws NullPointerException carrying message when value is null.
        Objects.requireNonNull(value, message);
        return value;
    }

    /**
     * The same reference, including both null, is equal; otherwise a null first is unequal and a
     * non-null first decides via equals. E.g. write(null, "a") is false, while two equal but
     * distinct strings give true.
     */
    public static boolean write(Object first, Object second) {
        boolean result;
        if (first != second) {
            label21:
            {
                if (first != null) {
                    if (first.equals(second)) {
                        break label21;
                    }
                } else if (second == null) {
                    break label21;
                }

                result = false;
                return result;
            }
        }

        result = true;
        return result;
    }

    @SuppressWarnings("unchecked")
    public static <T> io.reactivex.functions.BiPredicate<T, T> write() {
        // One shared EqualsPredicate serves every T; the double cast only changes the static type.
        return (io.reactivex.functions.BiPredicate<T, T>) (io.reactivex.functions.BiPredicate<?, ?>) equalsPredicate;
    }

    /**
     * Zero counts as invalid: IconCompatParcelizer(0, "n") throws "n > 0 required but it was 0".
     */
    public static int IconCompatParcelizer(int value, String name) {
        if (value <= 0) {
            StringBuilder builder = new StringBuilder();
            builder.append(name);
            builder.append(" > 0 required but it was ");
            builder.append(value);
            throw new IllegalArgumentException(builder.toString());
        } else {
            return value;
        }
    }

    public static long RemoteActionCompatParcelizer(long value, String name) {
        if (value <= 0L) {
            StringBuilder builder = new StringBuilder();
            builder.append(name);
            builder.append(" > 0 required but it was ");
            builder.append(value);
            throw new IllegalArgumentException(builder.toString());
        } else {
            return value;
        }
    }

    /**
     * Compares rather than subtracts, since subtraction could overflow; e.g. Integer.MIN_VALUE
     * against 1 still gives -1.
     */
    public static int RemoteActionCompatParcelizer(int first, int second) {
        byte result;
        if (first < second) {
            result = -1;
        } else if (first > second) {
            result = 1;
        } else {
            result = 0;
        }

        return result;
    }

    public static int write(long first, long second) {
        byte result;
        if (first < second) {
            result = -1;
        } else if (first > second) {
            result = 1;
        } else {
            result = 0;
        }

        return result;
    }

    static {
        equalsPredicate = new EqualsPredicate();
    }

    static final class EqualsPredicate implements io.reactivex.functions.BiPredicate<Object, Object> {
        public final boolean test(Object first, Object second) {
            return fromInitial.write(first, second);
        }
    }
}
