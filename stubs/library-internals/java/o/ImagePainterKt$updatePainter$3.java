// Stand-in for the PDF SDK's form element base (FormElement; the SDK isn't served) as the copied
// form elements (o/ImageLoaderProvidableCompositionLocal$1.java, o/ImagePainter$onRemembered$1$2.java
// and their kinds) extend it: a form field together with one widget annotation that shows it.
package o;

import com.pspdfkit.forms.FormType;

public abstract class ImagePainterKt$updatePainter$3 {
    /** The form field this element shows. */
    public final RealImageLoader$executeChain$2 RemoteActionCompatParcelizer;
    /** The widget annotation that shows it; its property 0 is the element's index in the field. */
    public final onRemoveStarting read;

    ImagePainterKt$updatePainter$3(RealImageLoader$executeChain$2 formField, onRemoveStarting annotation) {
        this.RemoteActionCompatParcelizer = formField;
        this.read = annotation;
        formField.addElement(this);
    }

    /** The form field this element shows. */
    public RealImageLoader$executeChain$2 write() {
        return RemoteActionCompatParcelizer;
    }

    /** The kind of the element's field. */
    public abstract FormType RemoteActionCompatParcelizer();
}
