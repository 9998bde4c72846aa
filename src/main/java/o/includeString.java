/*
 * Holds one shared instance with a mutable enabled flag, created when Holder is first used.
 */
package o;

public final class includeString {

    public boolean enabled;

    private includeString() {
    }

    public static final class Holder {
        private static final includeString INSTANCE = new includeString();

        public static includeString getInstance() {
            return INSTANCE;
        }
    }
}
