// Stand-in for the PDF SDK's widget annotation (WidgetAnnotation; the SDK isn't served) as the
// copied form elements take it: the annotation that shows a form element on a page.
package o;

import com.pspdfkit.annotations.AnnotationType;

public class onRemoveStarting extends isRecyclable {
    /** A new widget annotation on the given page. */
    public onRemoveStarting(int pageIndex) {
        super(pageIndex);
    }

    @Override
    public AnnotationType MediaBrowserCompat$ItemReceiver() {
        return AnnotationType.WIDGET;
    }
}
