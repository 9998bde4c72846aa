// Stand-in for androidx.transition's overlay of a view group (ViewGroupOverlayImpl, package-private in
// the served library), written from its copy o/getAllowEnterTransitionOverlap.java, which implements
// its two calls: add a view to the overlay, remove it.
package o;

import android.view.View;

public interface getChildFragmentManager {
    /** Adds the view to the overlay. */
    void RemoteActionCompatParcelizer(View view);

    /** Removes the view from the overlay. */
    void read(View view);
}
