/*
 * A stateless callback whose read ignores its input and calls findNextViewToFocus.read.
 */
package o;

public final class getDeepestFocusedViewWithId implements isNestedScrollingEnabled.read {

    /**
     * This is the one shared instance, because the constructor is private.
     */
    public static final getDeepestFocusedViewWithId RemoteActionCompatParcelizer = new getDeepestFocusedViewWithId();

    private getDeepestFocusedViewWithId() {}

    @Override
    public final void read(offsetPositionRecordsForRemove input) {
        findNextViewToFocus.read();
    }
}
