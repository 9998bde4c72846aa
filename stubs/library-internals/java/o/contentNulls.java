// Stand-in for the PDF SDK's page drawable provider as the o/ copies name it; written from the copies,
// which extend it and answer read with the drawables of one page.
package o;

import java.util.List;

public abstract class contentNulls {
    /** The drawables to draw on the given page of the document. */
    public abstract List<? extends JsonRawValue> read(CustomVersionedParcelable document, int pageIndex);
}
