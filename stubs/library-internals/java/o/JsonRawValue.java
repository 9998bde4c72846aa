// Stand-in for the PDF SDK's page drawable (PdfDrawable) as the o/ copies name it; written from the
// copies: they extend it, draw with the Drawable API, pass each new page-to-view matrix on to write
// and read the last one back with IconCompatParcelizer() (o/_reportInvalidBase64.java).
package o;

import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

public abstract class JsonRawValue extends Drawable {
    private final Matrix pageToView = new Matrix();

    /** Tells the drawable how page coordinates map to the view; subclasses map their shapes with it. */
    public void write(Matrix pageToView) {
        this.pageToView.set(pageToView);
    }

    /** The last page-to-view matrix given to write; the identity until then. */
    public Matrix IconCompatParcelizer() {
        return pageToView;
    }
}
