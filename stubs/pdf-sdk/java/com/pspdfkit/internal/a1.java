// Stand-in for the PDF SDK (not the SDK): only what the app calls.
package com.pspdfkit.internal;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

import com.pspdfkit.ui.PdfFragment;

/** A dialog that edits an annotation of a PdfFragment. */
public class a1 extends DialogFragment {
    /** Told when the editor closes. */
    public interface a {
        void a(a1 editor, boolean dismissed);
    }

    private a dismissListener;
    private PdfFragment fragment;
    private Object editListener;
    private Object annotation;

    public void a(a listener) {
        dismissListener = listener;
    }

    /** Ties an editor that is already shown to the fragment. */
    public void a(PdfFragment fragment, Object onEditRecordedListener) {
        this.fragment = fragment;
        this.editListener = onEditRecordedListener;
    }

    /** Ties the editor to the fragment and shows it. */
    public void b(PdfFragment fragment, Object onEditRecordedListener) {
        a(fragment, onEditRecordedListener);
        show(fragment.requireFragmentManager(), "PSPDFKit.AnnotationEditor");
    }

    public void a(Object annotation) {
        this.annotation = annotation;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener != null) {
            dismissListener.a(this, true);
        }
    }
}
