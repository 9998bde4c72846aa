/*
 * Closeable pairing an optional close action with an element source, plus a factory that picks the
 * source from a count. read returns the shared empty state for counts of zero or less and a new
 * state otherwise. close runs the pending action at most once.
 */
package o;

import java.io.Closeable;

public final class markState implements Closeable {

    /**
     * Shared state with no close action and a source whose hasNext is always false and whose
     * AudioAttributesCompatParcelizer returns 0.
     */
    private static final markState EMPTY;
    public final onResume.AudioAttributesCompatParcelizer IconCompatParcelizer;
    public final setLayoutTransition.IconCompatParcelizer read;

    static {
        markState markstate = new markState(new setLayoutTransition.IconCompatParcelizer() {
            public final int AudioAttributesCompatParcelizer() {
                return 0;
            }

            public final boolean hasNext() {
                return false;
            }
        });
        EMPTY = markstate;
    }

    private markState(setLayoutTransition.IconCompatParcelizer iconcompatparcelizer) {
        this(null, iconcompatparcelizer);
    }

    public markState(onResume.AudioAttributesCompatParcelizer audioattributescompatparcelizer, setLayoutTransition.IconCompatParcelizer iconcompatparcelizer) {
        IconCompatParcelizer = audioattributescompatparcelizer;
        read = iconcompatparcelizer;
    }

    public final void close() {
        onResume.AudioAttributesCompatParcelizer audioattributescompatparcelizer = IconCompatParcelizer;
        // Nulling the action after it runs makes a second close do nothing.
        if (audioattributescompatparcelizer != null && audioattributescompatparcelizer.RemoteActionCompatParcelizer != null) {
            IconCompatParcelizer.RemoteActionCompatParcelizer.run();
            IconCompatParcelizer.RemoteActionCompatParcelizer = null;
        }
    }

    public static markState read(int i) {
        if (i <= 0) {
            return EMPTY;
        }
        // The count is lowered by one before choosing: read(1) builds a source over the array {0},
        // and read(5) builds supportStartPostponedEnterTransition(0, 4).
        i--;
        if (i < 0) {
            return EMPTY;
        }
        if (i == 0) {
            int[] iArr = new int[]{0};
            return new markState(new setOnApplyWindowInsetsListener(iArr));
        }
        return new markState(new supportStartPostponedEnterTransition(0, i));
    }
}
