// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.ui.dialog;

import androidx.fragment.app.DialogFragment;

/** The dialog that shares a document. */
public class BaseDocumentSharingDialog extends DialogFragment {
}
