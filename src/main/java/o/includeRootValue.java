/*
 * Holds only the nested callback interface write, with the single method onSetLockDismissed.
 */
package o;

public interface includeRootValue {
    interface write {
        void onSetLockDismissed();
    }
}
