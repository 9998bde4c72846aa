/*
 * Callback contract: a reader reports a new page is ready or that loading was cancelled.
 */
package o;

public interface requestParentDisallowInterceptTouchEvent {
    void read(write write);

    public interface write {
        void onNewPageReady(clearOnPageChangeListeners lv);
        void onCancelled();
    }
}
