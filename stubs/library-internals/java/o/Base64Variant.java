// Stand-in for the PDF SDK's note hint drawable for line annotations as the o/ copies name it; written from
// o/_reportBase64UnexpectedPadding.java, which builds one for each LINE annotation from the note icon, the
// annotation and the theme configuration, and keeps it as an o._reportInvalidBase64. Where the SDK puts
// the note isn't shown there, so it goes where the aligned hinter puts it: at the right edge of the
// annotation's bounding box, at its vertical middle.
package o;

import android.graphics.drawable.Drawable;

import com.pspdfkit.ui.note.AlignedAnnotationHinterDrawable;

public final class Base64Variant extends AlignedAnnotationHinterDrawable {
    public Base64Variant(Drawable noteIcon, isRecyclable annotation, _reportBase64EOF themeConfiguration) {
        super(noteIcon, annotation, themeConfiguration, HorizontalAlignment.RIGHT, VerticalAlignment.CENTER);
    }
}
