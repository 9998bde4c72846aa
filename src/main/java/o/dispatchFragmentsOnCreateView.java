/*
 * Holds IconCompatParcelizer, a plain holder for three function objects that its constructor
 * parameters name supplier, accumulator and finisher. Each getter returns the stored object
 * unchanged, and nothing in this class calls the functions.
 */
package o;

public final class dispatchFragmentsOnCreateView {
    public static final class IconCompatParcelizer<T, A, R> implements getSupportFragmentManager<T, A, R> {
        private final supportPostponeEnterTransition<A> RemoteActionCompatParcelizer;
        private final onPreparePanel<A, T> read;
        private final onPrepareOptionsPanel<A, R> IconCompatParcelizer;

        public IconCompatParcelizer(supportPostponeEnterTransition<A> supplier, onPreparePanel<A, T> accumulator) {
            // The public constructor leaves the finisher null, so read() returns null for any
            // instance built through it.
            this(supplier, accumulator, null);
        }

        private IconCompatParcelizer(supportPostponeEnterTransition<A> supplier, onPreparePanel<A, T> accumulator, onPrepareOptionsPanel<A, R> finisher) {
            this.RemoteActionCompatParcelizer = supplier;
            this.read = accumulator;
            this.IconCompatParcelizer = finisher;
        }

        public final supportPostponeEnterTransition<A> AudioAttributesCompatParcelizer() {
            return this.RemoteActionCompatParcelizer;
        }

        public final onPreparePanel<A, T> write() {
            return this.read;
        }

        public final onPrepareOptionsPanel<A, R> read() {
            return this.IconCompatParcelizer;
        }
    }
}
