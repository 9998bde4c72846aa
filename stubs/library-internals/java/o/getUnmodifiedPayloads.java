// Stand-in for Mixpanel's view visitor (com.mixpanel.android.viewcrawler.ViewVisitor, which the
// served library keeps package-private), as its copy o/ActivityViewWatcher.java uses it: visit a
// root view, and clean up when the view is gone.
package o;

import android.view.View;

public interface getUnmodifiedPayloads {
    void write(View rootView);

    void write();
}
