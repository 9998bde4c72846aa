// Stand-in for the PDF SDK's page drawable provider as the o/ copies name it; written from the copies,
// which extend it, answer read with the drawables of one page and call read() when their drawables change.
package o;

import java.util.List;

public abstract class contentNulls {
    /** The drawables to draw on the given page of the document. */
    public abstract List<? extends JsonRawValue> read(CustomVersionedParcelable document, int pageIndex);

    /**
     * Tells the pages drawing this provider that its drawables changed (the SDK's
     * notifyDrawablesChanged). No page view registers with this stand-in, so there is no one to tell.
     */
    public void read() {
    }

    /**
     * Tells the pages drawing this provider that its drawables on the given page changed (the SDK's
     * notifyDrawablesChanged(int)); told here as a change of all its drawables.
     */
    public void RemoteActionCompatParcelizer(int pageIndex) {
        read();
    }
}
