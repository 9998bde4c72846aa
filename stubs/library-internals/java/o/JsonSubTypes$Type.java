// Stand-in for the holder of the view that o/withContentNulls.java slides in; written from that use.
package o;

import android.view.View;

public class JsonSubTypes$Type {
    /** The view that slides in. */
    public View write;
}
