// Stand-in for the PDF SDK's page drawable (PdfDrawable) as the o/ copies name it; written from the
// copies: they extend it, draw with the Drawable API and pass each new page-to-view matrix on to write.
package o;

import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

public abstract class JsonRawValue extends Drawable {
    /** Tells the drawable how page coordinates map to the view; subclasses map their shapes with it. */
    public void write(Matrix pageToView) {
    }
}
