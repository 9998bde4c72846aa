// Stand-in for a library holder of a one-time close action, written from its copy o/markState.java,
// which runs the action on close and then clears it.
package o;

public final class onResume {
    private onResume() {
    }

    public static final class AudioAttributesCompatParcelizer {
        /** The action to run on close; null once it has run. */
        public Runnable RemoteActionCompatParcelizer;

        public AudioAttributesCompatParcelizer(Runnable action) {
            this.RemoteActionCompatParcelizer = action;
        }
    }
}
