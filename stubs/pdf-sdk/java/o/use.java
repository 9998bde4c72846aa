// Stand-in for the PDF SDK (not the SDK): the controller an inspector view is bound to.
package o;

import android.view.View;

public interface use {
    /** Shows a picker view for the current color; the app's click passes true. */
    void write(View view, int color, boolean animate);
}
