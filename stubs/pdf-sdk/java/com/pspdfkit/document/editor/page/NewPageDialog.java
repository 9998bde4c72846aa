// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.document.editor.page;

import androidx.fragment.app.FragmentManager;

import com.pspdfkit.utils.Size;

import java.util.List;

/** Asks for a new page to add to a document. */
public final class NewPageDialog {
    /** Told of the page made, or that none was. */
    public interface AudioAttributesCompatParcelizer {
        void IconCompatParcelizer(Object newPage);

        void RemoteActionCompatParcelizer();
    }

    private NewPageDialog() {
    }

    /**
     * The new page is an app class (the caller's clearOnPageChangeListeners), which this stand-in
     * can't make, so the dialog ends as cancelled.
     */
    public static void show(FragmentManager manager, Size pageSize, List<?> items, boolean restore, AudioAttributesCompatParcelizer callback) {
        callback.RemoteActionCompatParcelizer();
    }
}
