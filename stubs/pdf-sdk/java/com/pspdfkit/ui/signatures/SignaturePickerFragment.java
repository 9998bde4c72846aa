// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.ui.signatures;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/** Picks a saved signature. */
public class SignaturePickerFragment extends Fragment {
    /** The saved signatures, in memory. */
    public static class Storage {
        public final List<Object> signatures = new ArrayList<>();

        public void read(List<?> added) {
            signatures.addAll(added);
        }
    }

    /** Works for the fragment it belongs to. */
    public static class read {
        public final SignaturePickerFragment this$0;

        public read(SignaturePickerFragment fragment) {
            this$0 = fragment;
        }
    }

    private final Storage storage = new Storage();

    public Storage getSignatureStorage() {
        return storage;
    }
}
