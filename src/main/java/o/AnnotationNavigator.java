/*
 * Turns list entries into fragment actions: it runs an entry's action, or jumps to an annotation's
 * page and selects the annotation.
 */
package o;

import com.pspdfkit.internal.ik;
import com.pspdfkit.ui.PdfFragment;

public final class AnnotationNavigator implements withShape.write, withShape.AudioAttributesCompatParcelizer {
    private final PdfFragment fragment;

    public AnnotationNavigator(PdfFragment pdfFragment) {
        ik.a(pdfFragment, "fragment");
        this.fragment = pdfFragment;
    }

    @Override
    public final void read(PagerAdapter pagerAdapter) {
        StaggeredGridLayoutManager action = pagerAdapter.IconCompatParcelizer;
        // Entries without an action do nothing.
        if (action != null) {
            this.fragment.executeAction(action);
        }
    }

    @Override
    public final void AudioAttributesCompatParcelizer(isRecyclable annotation) {
        // Property 1 is read as the page index, with Integer.MIN_VALUE as the default, so a
        // missing page fails the check below.
        int intValue = annotation.IconCompatParcelizer.a(1, Integer.MIN_VALUE).intValue();
        if (intValue >= 0) {
            // The page change and the selection sit between beginNavigation and endNavigation.
            this.fragment.beginNavigation();
            this.fragment.setPageIndex(intValue, false);
            this.fragment.setSelectedAnnotation(annotation);
            this.fragment.endNavigation();
        }
    }
}
