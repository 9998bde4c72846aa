/*
 * Adds access to the PSPDFKit PdfFragment on top of setOutputDecorator.
 */
package o;

import com.pspdfkit.ui.PdfFragment;

public interface requiresPropertyOrdering extends setOutputDecorator {
    PdfFragment getFragment();
}
