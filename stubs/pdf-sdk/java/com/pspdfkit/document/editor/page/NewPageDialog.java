// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.document.editor.page;

import androidx.fragment.app.FragmentManager;

import com.pspdfkit.utils.Size;

import o.clearOnPageChangeListeners;

import java.util.List;

/** Asks for a new page to add to a document. */
public final class NewPageDialog {
    /** Told of the page made, or that none was. */
    public interface AudioAttributesCompatParcelizer {
        void IconCompatParcelizer(clearOnPageChangeListeners newPage);

        void RemoteActionCompatParcelizer();
    }

    private NewPageDialog() {
    }

    /**
     * This stand-in has no page to make (o.clearOnPageChangeListeners carries nothing), so the
     * dialog ends as cancelled.
     */
    public static void show(FragmentManager manager, Size pageSize, List<?> items, boolean restore, AudioAttributesCompatParcelizer callback) {
        callback.RemoteActionCompatParcelizer();
    }
}
