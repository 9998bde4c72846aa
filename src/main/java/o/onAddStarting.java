package o;

import com.pspdfkit.internal.q1;

/** A text markup annotation (a highlight): its geometry kept as quadrilaterals over the page text. */
public abstract class onAddStarting extends needsUpdate {
    onAddStarting(int pageIndex) {
        super(pageIndex);
    }

    onAddStarting(q1 properties, boolean isCopy) {
        super(properties, isCopy);
    }

    /** The page text it covers: none, as the documents of this build give no page text. */
    public String getHighlightedText() {
        return null;
    }
}
