package o;

import android.view.View;

import com.prirero.android.fragments.ActivateScanFragment;
import com.prirero.android.models.navdoc.NavDoc;

/**
 * The activation scan screen's view (written from its caller): the fragment, its nav doc and the
 * inflated layout, whose camera the scan fragment runs.
 */
public final class _writeLongString {
    public final ActivateScanFragment fragment;
    public final NavDoc navDoc;
    public final View view;

    public _writeLongString(ActivateScanFragment fragment, NavDoc navDoc, View view) {
        this.fragment = fragment;
        this.navDoc = navDoc;
        this.view = view;
    }
}
